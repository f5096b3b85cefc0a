package ndrive;

import java.util.concurrent.TimeUnit;

/**
 * The C-ITS pipeline's timed step over the settings and the traffic lights: its callers give it no
 * time window, so each value of the source passes on unchanged, as it comes (the next steps read the
 * values themselves).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TimedOperator extends Observable2 {
    public final ObservableCore source;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public TimedOperator(ObservableCore source, TimeUnit unit, Scheduler scheduler) {
        this.source = source;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        source.subscribe(subscriber);
    }
}
