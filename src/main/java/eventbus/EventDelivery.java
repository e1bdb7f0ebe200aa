/*
 * Delivers one event to each subscriber in the bus's eventQueue, in the queue's iteration order,
 * so that one subscriber's failure does not stop the others.
 */
package eventbus;

import android.util.Log;

import java.util.Queue;

public final class EventDelivery implements Runnable {
    public final EventBus bus;
    public final BusEvent event;

    public EventDelivery(EventBus bus, BusEvent event) {
        this.bus = bus;
        this.event = event;
    }

    @Override
    public final void run() {
        final BusEvent event = this.event;
        final Queue<EventSubscriber> subscribers = (Queue<EventSubscriber>) bus.eventQueue;
        for (final EventSubscriber subscriber : subscribers) {
            try {
                // Stamped at the first subscriber only; later ones find it nonzero, and an empty
                // queue leaves it zero.
                if (event.timestamp == 0L) {
                    event.timestamp = System.currentTimeMillis();
                }
                subscriber.onEvent(event);
            } catch (Throwable t) {
                // Catching Throwable lets the loop continue with the next subscriber.
                Log.w("DPBus", "dpbus handle error: ", t);
            }
        }
    }
}
