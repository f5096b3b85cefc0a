package ndrive;

import java.util.Map;

/** Counts of dropped events per log source and reason, read from log_event_dropped. */
public final class HealthMetrics {
    public static int emptyCount = 0;
    public final Map dropped;

    public HealthMetrics(Map dropped) {
        this.dropped = dropped;
    }
}
