package ndrive;

import android.os.SystemClock;

/**
 * Captures a label (name) together with its creation timestamp.
 */
public final class LabelTimestamp {
    public final String label;
    public final long startTimeMillis;

    public LabelTimestamp(ModuleContext moduleContext, String label) {
        this.label = label;

        // This throws on a null clock. The stored time is elapsed realtime since boot, not
        // wall-clock time.
        moduleContext.getClock().getClass();
        this.startTimeMillis = SystemClock.elapsedRealtime();
    }
}
