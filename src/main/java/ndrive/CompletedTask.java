package ndrive;

/**
 * The handle a TaskScheduler gives for a task that ran to its end while it was dispatched: the
 * state the task left, to which a runner ties its own result (TaskRunner2).
 */
public final class CompletedTask implements Disposable {
    public final TaskState result;

    public CompletedTask(TaskState result) {
        this.result = result;
    }

    @Override
    public void dispose() {
        result.dispose();
    }

    @Override
    public boolean isDisposed() {
        return result.isDisposed();
    }
}
