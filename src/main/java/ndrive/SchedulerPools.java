package ndrive;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * The worker pools registered for purging cancelled tasks. Nothing in the app runs a purge, so
 * purging is off and workers register no pool.
 */
public final class SchedulerPools {
    public static final boolean purgeEnabled = false;
    public static final Map<ScheduledThreadPoolExecutor, ScheduledExecutorService> pools = new ConcurrentHashMap<>();

    private SchedulerPools() {
    }
}
