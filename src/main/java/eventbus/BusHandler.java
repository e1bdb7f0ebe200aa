/*
 * Takes bus messages on its looper and wraps each carried event in an EventDelivery, which is
 * either posted to the bus's mainHandler or run at once.
 */
package eventbus;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class BusHandler extends Handler {
    public final EventBus bus;

    public BusHandler(EventBus bus, Looper looper) {
        super(looper);
        this.bus = bus;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Only bus messages that carry an event are dispatched
        if (msg.what == 13145200 && msg.obj instanceof BusEvent) {
            final BusEvent event = (BusEvent) msg.obj;
            final EventDelivery notifier = new EventDelivery(bus, event);
            // Posting moves delivery onto mainHandler's looper; otherwise subscribers run
            // synchronously inside handleMessage.
            if (event.async) {
                bus.mainHandler.post(notifier);
            } else {
                notifier.run();
            }
        }
    }
}
