// Stand-in for the Rx library's computation scheduler state RoundRobinExecutorPool reads: the worker
// an empty pool hands out, disposed from the start so it runs nothing.
package ndrive;

import java.util.concurrent.Executors;

public final class ExecutorScheduler {
    public static final ExecutorWorker IDLE_WORKER = new ExecutorWorker(Executors.defaultThreadFactory());

    static {
        IDLE_WORKER.dispose();
    }
}
