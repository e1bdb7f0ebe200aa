/*
 * Base event passed through the bus; its timestamp stays zero until delivery stamps it.
 */
package eventbus;

import androidx.annotation.NonNull;

import java.util.Locale;

public class BusEvent {
    public final boolean async;
    public long timestamp;

    public BusEvent() {
        // Always true, so BusHandler posts delivery to mainHandler.
        this.async = true;
        this.timestamp = 0L;
    }

    @NonNull
    @Override
    public final String toString() {
        return String.format(Locale.getDefault(), "(:IN-QUEUE %d)", timestamp - 0L);
    }
}
