package ndrive;

import java.util.concurrent.TimeUnit;

/**
 * Runs tasks somewhere else: on the main looper (MainThreadScheduler) or on worker threads (IoSchedulers).
 */
public abstract class Scheduler {
    public abstract Disposable schedule(Runnable task, long delay, TimeUnit unit);

    public Disposable schedule(Runnable task) {
        return schedule(task, 0L, TimeUnit.MILLISECONDS);
    }
}
