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
}
