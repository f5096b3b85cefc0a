package ndrive;

import java.util.concurrent.TimeUnit;

/**
 * The body of a ticking stream: for each subscriber, 0, 1, 2, … on the scheduler, the first after
 * initialDelay and then one every period.
 */
public final class PeriodicSource implements ObservableSource {
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public PeriodicSource(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribe(Object subscriber) {
        ObservableCore.intervalCore(initialDelay, period, unit, scheduler).subscribe((Subscriber) subscriber);
    }
}
