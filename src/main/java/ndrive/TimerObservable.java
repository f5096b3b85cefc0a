package ndrive;

import java.util.concurrent.TimeUnit;

/**
 * A scheduler that runs each task on the given scheduler after a fixed delay (added to the task's
 * own): subscribing on it starts a stream that much later. Kind only tells the call sites apart.
 */
public final class TimerObservable extends Scheduler {
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler scheduler;
    public final int kind;

    public TimerObservable(long delay, TimeUnit unit, Scheduler scheduler, int kind) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public final Disposable schedule(Runnable task, long delay, TimeUnit unit) {
        long total = this.unit.toNanos(this.delay) + unit.toNanos(delay);
        return scheduler.schedule(task, total, TimeUnit.NANOSECONDS);
    }
}
