/*
 * Runs submitted tasks on at most one worker thread, taking them in order from an unbounded queue.
 * The thread is made by WorkerThreadFactory, and Runnable submissions made through submit are
 * wrapped in MeasurementFutureTask.
 */
package ndrive;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SerialExecutor extends ThreadPoolExecutor {
    public final TaskOwner owner;

    public SerialExecutor(TaskOwner r) {
        // Core and maximum size are both 1, so tasks never run in parallel; the
        // LinkedBlockingQueue has no bound, so submissions queue rather than being rejected.
        super(1,
                1,
                1L,
                TimeUnit.MINUTES,
                new LinkedBlockingQueue());
        this.owner = r;
        this.setThreadFactory(new WorkerThreadFactory());
        // Lets the single thread exit after one idle minute; the next task then starts a new
        // thread.
        this.allowCoreThreadTimeOut(true);
    }

    @Override
    public final RunnableFuture newTaskFor(Runnable r, Object v) {
        return new MeasurementFutureTask(this, r, v);
    }
}
