// Stand-in for Guava's internal sequential executor (package-private in the served Guava): the queue
// and worker state that SwitchRunnable's worker (kind 22) drains. States: 1 idle, 2 queuing,
// 3 queued, 4 running.
package ndrive;

import java.util.ArrayDeque;
import java.util.logging.Logger;

public final class SequentialExecutor {
    public static final Logger logger = Logger.getLogger(SequentialExecutor.class.getName());

    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public int workerState = 1;
    public long workerRunCount;
}
