// The future a CoroutineWorker completes with its doWork's outcome, under the names the copied
// do-work block calls (k sets the result, l the failure): the worker's own future, which
// work-runtime-ktx keeps internal to its module (reached here by its compiled name).
package ndrive;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

public final class WorkerFuture {
    private final SettableFuture<ListenableWorker.Result> future;

    public WorkerFuture(CoroutineWorker worker) {
        this.future = worker.getFuture$work_runtime_ktx_release();
    }

    public void k(ListenableWorker.Result result) {
        future.set(result);
    }

    public void l(Throwable failure) {
        future.setException(failure);
    }
}
