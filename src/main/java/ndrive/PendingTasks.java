package ndrive;

/**
 * Factories of PendingTask.
 */
public final class PendingTasks {
    private PendingTasks() {
    }

    /** A task already completed with the value, so steps chained on it run at once. */
    public static PendingTask forResult(Object value) {
        PendingTask task = new PendingTask();
        task.setResult(value);
        return task;
    }

    /** A task already failed with the error. */
    public static PendingTask forException(Exception error) {
        return ContinuationIntrinsics.forException(error);
    }
}
