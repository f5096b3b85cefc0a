package ndrive;

/**
 * The completing side of a PendingTask: sets its result or failure. As an action (run) it
 * completes the task with no result, for a stream that has ended.
 */
public final class TaskCompletion implements Action {
    public final PendingTask task;

    public TaskCompletion(PendingTask task) {
        this.task = task;
    }

    public void setResult(Object result) {
        task.setResult(result);
    }

    public void setException(Exception error) {
        task.setException(error);
    }

    @Override
    public void run() {
        task.trySetResult(null);
    }
}
