package ndrive;

import java.util.concurrent.TimeUnit;

/**
 * Each value of the source with the time it passed, in the unit (timestamp): a Pair2 of the value
 * and the time. The clock is the system's.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TimedObservable extends Observable2 {
    public final ObservableCore source;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public TimedObservable(ObservableCore source, TimeUnit unit, Scheduler scheduler) {
        this.source = source;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        mapCore(source, value -> new Pair2(value,
                unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS))).subscribe(subscriber);
    }
}
