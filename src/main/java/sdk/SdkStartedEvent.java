package sdk;

import eventbus.BusEvent;

/**
 * Posted on eventbus.EventBus once the drama SDK's start has completed, successfully or not.
 */
public class SdkStartedEvent extends BusEvent {
    public final boolean success;

    public SdkStartedEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
