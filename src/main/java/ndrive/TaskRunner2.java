/*
 * Task that, unless cancelled, dispatches its wrapped task and records the returned handle in the
 * shared TaskState. If that handle is a CompletedTask, it subscribes the result observer to the
 * stored result at once.
 */
package ndrive;

public final class TaskRunner2 implements Task {

    public final TaskScheduler dispatcher;
    public final TaskState state;
    public final Task task;
    public final Disposable result;

    public TaskRunner2(final TaskScheduler dispatcher, final TaskState state, final Task task,
                       final TaskState result) {
        this.dispatcher = dispatcher;
        this.state = state;
        this.task = task;
        this.result = result;
    }

    @Override
    public final void execute() {
        final TaskState state = this.state;
        // Skip dispatching when the task has already been cancelled
        if (state.status.isCancelled()) {
            return;
        }

        final Disposable currentDownload = dispatcher.dispatch(task);
        // The new handle replaces the previous one in state before any result is delivered.
        state.replace(currentDownload);

        // Exact class check, so a subclass of CompletedTask is not subscribed here.
        if (currentDownload.getClass() == CompletedTask.class) {
            final CompletedTask completedFuture = (CompletedTask) currentDownload;
            completedFuture.result.subscribe(result);
        }
    }

}
