/*
 * Callback run for each delivered event; anything it throws is logged and skipped.
 */
package eventbus;

public interface EventSubscriber {
    void onEvent(final BusEvent event);
}
