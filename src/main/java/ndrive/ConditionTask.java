package ndrive;

import android.os.ConditionVariable;

/** Runs task (kind 0) on the thread it is queued to, then opens done, also when the task throws. */
public final class ConditionTask implements Runnable {
    public final ZeroArgFunction task;
    public final ConditionVariable done;
    public final int kind;

    public ConditionTask(ZeroArgFunction task, ConditionVariable done, int kind) {
        this.task = task;
        this.done = done;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            task.invoke();
        } finally {
            done.open();
        }
    }
}
