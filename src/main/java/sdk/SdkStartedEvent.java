package sdk;

import z6.BusEvent;

/**
 * Posted on z6.EventBus once the drama SDK's start has completed, successfully or not.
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
