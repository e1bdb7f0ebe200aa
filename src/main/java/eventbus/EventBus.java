/*
 * Holds one process-wide bus that keeps subscribers and routes posted events through a background
 * dispatch thread. post sends each event to that thread's BusHandler, which passes an
 * EventDelivery to the main-thread handler because BusEvent's constructor sets async true.
 * Function callbacks are wrapped once and remembered in a map, so unregistering a function removes
 * the same wrapper.
 */
package eventbus;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.Collections;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingDeque;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventBus {
    public static volatile EventBus instance;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Queue eventQueue;

    public HandlerThread dispatchThread;
    public BusHandler handler;

    public EventBus() {
        // The LIFO view adds each subscriber at the head of the deque.
        this.eventQueue = Collections.asLifoQueue(
                new LinkedBlockingDeque<EventSubscriber>());

        synchronized (this) {
            if (handler == null || dispatchThread == null) {
                dispatchThread = new HandlerThread("DPBus", 5);
                // Must start before getLooper, which otherwise has no looper to return.
                dispatchThread.start();
                handler = new BusHandler(this, dispatchThread.getLooper());
            }
        }
    }

    public static EventBus getInstance() {
        // Double-checked locking relies on the volatile field so other threads see a fully
        // constructed bus.
        if (instance == null) {
            synchronized (EventBus.class) {
                if (instance == null) {
                    instance = new EventBus();
                }
            }
        }
        return instance;
    }

    /**
     * Maps each registered function to its wrapper; without it, unregister could not find the
     * adapter instance created at registration.
     */
    private final Map<Function1<? super BusEvent, Unit>, EventSubscriber> functionSubscribers =
            new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public void register(EventSubscriber subscriber) {
        if (!eventQueue.contains(subscriber)) {
            eventQueue.add(subscriber);
        }
    }

    public void unregister(EventSubscriber subscriber) {
        eventQueue.remove(subscriber);
    }

    public void register(final Function1<? super BusEvent, Unit> function) {
        // computeIfAbsent returns the existing wrapper for a function registered twice, so the
        // contains check keeps it from being added again; the method reference discards the Unit
        // result.
        register(functionSubscribers.computeIfAbsent(function, f -> f::invoke));
    }

    public void unregister(Function1<? super BusEvent, Unit> function) {
        // A function that was never registered yields null here, and nothing is removed.
        EventSubscriber subscriber = functionSubscribers.remove(function);
        if (subscriber != null) {
            unregister(subscriber);
        }
    }

    public void post(BusEvent event) {
        // The what code must match the value BusHandler checks, or the message is ignored.
        handler.obtainMessage(13145200, event).sendToTarget();
    }
}
