/*
 * Wraps a task so it can be cancelled, in a mode chosen by the constructor. Kind 0 runs through an
 * Android Handler; kind 1 is tied to a Scheduler2 that is disposed together with it. The volatile
 * flag lets a dispose on one thread be seen by run on another.
 */
package ndrive;

import android.os.Handler;

public final class DisposableRunnable implements Runnable, Disposable {
    public final int kind;
    public final Object target;
    public final Runnable task;
    public volatile boolean disposed;

    public DisposableRunnable(Handler target, Runnable task) {
        this.kind = 0;
        this.target = target;
        this.task = task;
    }

    public DisposableRunnable(Runnable task, Scheduler2 target) {
        this.kind = 1;
        this.task = task;
        this.target = target;
    }

    public final void dispose() {
        switch (kind) {
            case 0:
                ((Handler) target).removeCallbacks(this);
                disposed = true;
                return;
            default:
                disposed = true;
                ((Scheduler2) target).dispose();
                return;
        }
    }

    public final boolean isDisposed() {
        switch (kind) {
            case 0:
                return disposed;
            default:
                return disposed;
        }
    }

    public final void run() {
        switch (kind) {
            // In this mode run does not check disposed; errors are reported through LogConfig and
            // swallowed, so they never propagate into the handler's thread.
            case 0:
                try {
                    task.run();
                    return;
                } catch (Throwable th) {
                    LogConfig.reportError(th);
                    return;
                }
            default:
                if (!disposed) {
                    try {
                        task.run();
                    } catch (Throwable th2) {
                        RxPlugins.throwIfFatal(th2);
                        ((Scheduler2) target).dispose();
                        throw ThrowableAccumulator.rethrowUnchecked(th2);
                    }
                }
                return;
        }
    }
}
