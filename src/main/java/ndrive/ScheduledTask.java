package ndrive;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * A task a scheduler worker hands to its executor: runs its runnable once unless disposed first
 * (an error it throws is reported, not thrown); disposing also cancels the executor's future.
 * container is the worker's set of tasks it belongs to.
 */
public final class ScheduledTask implements Runnable, Callable, Disposable {
    public final Runnable runnable;
    public final Object container;
    private volatile Future future;
    private volatile boolean disposed;

    public ScheduledTask(Runnable runnable, Object container) {
        this.runnable = runnable;
        this.container = container;
    }

    public final void setFuture(Future future) {
        this.future = future;
        if (disposed) {
            future.cancel(true);
        }
    }

    @Override
    public final Object call() {
        run();
        return null;
    }

    /** Runs the task now, on the calling thread. */
    public final void execute() {
        run();
    }

    @Override
    public final void run() {
        if (disposed) {
            return;
        }
        try {
            runnable.run();
        } catch (Throwable error) {
            LogConfig.reportError(error);
        }
    }

    @Override
    public final void dispose() {
        disposed = true;
        Future running = future;
        if (running != null) {
            running.cancel(true);
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }
}
