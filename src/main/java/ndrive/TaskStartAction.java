package ndrive;

/** Kind 0: starting a task that has already ended fails (ContinuationLambda kind 15 starts its task with it). */
public final class TaskStartAction implements Action {
    public final PendingTask task;
    public final int kind;

    public TaskStartAction(PendingTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (task.isComplete()) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
