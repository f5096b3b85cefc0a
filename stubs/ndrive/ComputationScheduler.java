// Stand-in for the stream library's computation scheduler (not served here): its pool of workers,
// taken in turn, and the worker used while the pool is empty.
package ndrive;

import java.util.concurrent.atomic.AtomicReference;

public final class ComputationScheduler {
    public static final ExecWorker fallbackWorker = new ExecWorker();
    public final AtomicReference<WorkerPool> pool;

    public ComputationScheduler(int workers) {
        this.pool = new AtomicReference<>(new WorkerPool(workers));
    }
}
