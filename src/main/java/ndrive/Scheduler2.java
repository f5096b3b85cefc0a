package ndrive;

import java.util.concurrent.TimeUnit;

/**
 * A worker of a scheduler: runs the tasks given to it in order, on its thread(s), until disposed.
 */
public abstract class Scheduler2 implements Disposable {
    public abstract Disposable schedule(Runnable task, long delay, TimeUnit unit);

    public Disposable schedule(Runnable task) {
        return schedule(task, 0L, TimeUnit.NANOSECONDS);
    }
}
