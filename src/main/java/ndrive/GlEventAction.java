package ndrive;

import android.os.ConditionVariable;

/** Runs an action queued on the GL thread (kind 1), then opens the condition the caller waits on. */
public final class GlEventAction implements Runnable {
    public final Runnable action;
    public final ConditionVariable done;
    public final int kind;

    public GlEventAction(Runnable action, ConditionVariable done, int kind) {
        this.action = action;
        this.done = done;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            action.run();
        } finally {
            done.open();
        }
    }
}
