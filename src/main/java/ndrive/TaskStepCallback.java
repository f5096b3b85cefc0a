package ndrive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * What a task run by a worker line does on its start steps: kind 0 gets the error that kept the
 * task from starting and ends the task with it; kind 1 gets the start's value (Unit), which needs
 * nothing more.
 */
public final class TaskStepCallback extends Lambda implements Invoker {
    public final TicketLine worker;
    public final PendingTask task;
    public final int kind;

    public TaskStepCallback(TicketLine worker, PendingTask task, int kind) {
        super(1);
        this.worker = worker;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 0) {
            Throwable error = (Throwable) value;
            task.trySetException(error instanceof Exception ? (Exception) error : new RuntimeException(error));
        }
        return Unit.INSTANCE;
    }
}
