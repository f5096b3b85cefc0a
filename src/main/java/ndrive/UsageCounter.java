package ndrive;

import android.util.SparseIntArray;

/**
 * Counts the live subscriptions per event type; while active, the listener (the engine's event
 * observer) hears when a type gets its first subscriber and loses its last.
 */
public final class UsageCounter {
    public final SparseIntArray counts = new SparseIntArray();
    public final LocaleService listener;
    public boolean active;

    public UsageCounter(LocaleService listener) {
        this.listener = listener;
    }
}
