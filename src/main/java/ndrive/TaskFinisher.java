package ndrive;

/**
 * Runs when a task's stream ends in any way (doFinally): a task that did not end with it is
 * cancelled, and stop (the call that tells the engine to stop the work) is queued on the worker line.
 */
public final class TaskFinisher implements Action {
    public final PendingTask task;
    public final AbstractFlowable stop;
    public final TicketLine worker;

    public TaskFinisher(PendingTask task, AbstractFlowable stop, TicketLine worker) {
        this.task = task;
        this.stop = stop;
        this.worker = worker;
    }

    @Override
    public final void run() {
        if (task.trySetCanceled()) {
            worker.enqueue(stop).start();
        }
    }
}
