// Stand-in for Google Play services' ready-made tasks.
package ndrive;

public final class TaskResults {
    private TaskResults() {
    }

    /** A task that has already failed with the error. */
    public static TaskResult failed(Exception error) {
        TaskResult task = new TaskResult();
        task.setException(error);
        return task;
    }
}
