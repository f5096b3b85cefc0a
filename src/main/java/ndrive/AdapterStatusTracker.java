package ndrive;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for the ads SDK's adapter initialization tracker (ads are not served here): when the
 * start began, whether it finished, each adapter's recorded status, and the future the result goes to.
 */
public final class AdapterStatusTracker {
    public boolean finished;
    public final long startTimeMs;
    public final Executor executor;
    public final PendingTask resultFuture = new PendingTask();
    public final Map<String, Object[]> statuses = new LinkedHashMap<>();

    public AdapterStatusTracker(long startTimeMs, Executor executor) {
        this.startTimeMs = startTimeMs;
        this.executor = executor;
    }

    /** Keeps the latest latency, readiness and description per adapter class. */
    public synchronized void recordStatus(int latencyMs, boolean ready, String className, String description) {
        this.statuses.put(className, new Object[]{latencyMs, ready, description});
    }
}
