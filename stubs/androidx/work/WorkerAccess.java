// Reaches Worker's package-private result future (the served library) for the app's copy of its
// doWork runnable (TaskDispatcher kind 15).
package androidx.work;

public final class WorkerAccess {
    private WorkerAccess() {
    }

    public static void set(Worker worker, ListenableWorker.Result result) {
        worker.mFuture.set(result);
    }

    public static void setException(Worker worker, Throwable error) {
        worker.mFuture.setException(error);
    }
}
