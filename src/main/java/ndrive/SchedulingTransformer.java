package ndrive;

/**
 * Moves a stream's work off the main thread: it runs on the background scheduler and is observed
 * on the given scheduler (the main thread when none is given).
 */
public final class SchedulingTransformer {
    public final Scheduler observeOn;

    public SchedulingTransformer(Scheduler observeOn) {
        this.observeOn = observeOn;
    }

    public static SchedulingTransformer create(Scheduler observeOn) {
        return new SchedulingTransformer(observeOn != null ? observeOn : MainThreadScheduler.INSTANCE);
    }

    public final Object call(Object stream) {
        return Observable3.wrap((ObservableCore) stream).subscribeOn(IoSchedulers.get()).observeOn(observeOn);
    }
}
