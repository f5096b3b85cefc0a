package ndrive;

/**
 * A stream of exactly one value or one error (a single): subscribe hands the observer (a ZipSource)
 * onSubscribe, then onSuccess or onError. Subclasses do the work in subscribeActual.
 */
public abstract class Handle {
    public abstract void subscribeActual(ZipSource observer);

    public final void subscribe(ZipSource observer) {
        subscribeActual(observer);
    }

    /** A handle that succeeds at once with value. */
    public static SubscribeDispatcher of(Object value) {
        return new SubscribeDispatcher(value, 3);
    }

    /** This single with its outcome delivered on scheduler. */
    public final ScheduledHandle withScheduler(Scheduler scheduler) {
        return new ScheduledHandle(this, scheduler);
    }

    /** A handle that fails at once with error. */
    public static Handle error(final Throwable error) {
        return new Handle() {
            @Override
            public final void subscribeActual(ZipSource observer) {
                observer.onSubscribe(DisposableHelper.DISPOSED);
                observer.onError(error);
            }
        };
    }
}
