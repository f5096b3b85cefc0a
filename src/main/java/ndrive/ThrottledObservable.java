package ndrive;

import java.util.concurrent.TimeUnit;

/**
 * The source at most once per period: the newest value of each period, when the period ends
 * (completion flushes the pending one). The period is timed on the scheduler the app's periodic
 * streams use (StreamUtils.PeriodSubscriber).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ThrottledObservable extends Observable2 {
    public final ObservableCore source;
    public final long period;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public ThrottledObservable(ObservableCore source, long period, TimeUnit unit, Scheduler scheduler) {
        this.source = source;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        source.subscribe(new StreamUtils.PeriodSubscriber(subscriber, unit.toMillis(period)));
    }
}
