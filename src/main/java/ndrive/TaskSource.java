package ndrive;

/** Completes its task from outside: with a result or an error, once. */
public final class TaskSource {
    public final PendingTask task = new PendingTask();

    public final void setResult(Object value) {
        this.task.setResult(value);
    }

    public final boolean trySetResult(Object value) {
        return this.task.trySetResult(value);
    }

    public final void setException(Exception error) {
        this.task.setException(error);
    }

    public final boolean trySetException(Exception error) {
        return this.task.trySetException(error);
    }
}
