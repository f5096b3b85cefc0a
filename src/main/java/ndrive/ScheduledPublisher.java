/*
 * Subscribes a source through a SubscribeOnSubscriber built from a scheduler and a buffer size.
 * delayError is always false. As a holder, it also gives back a LiftedFlowable built from the same
 * source and settings.
 */
package ndrive;

public final class ScheduledPublisher<T> extends AbstractFlowable<T> implements Holder2<Observable2<T>> {
    public final Observable2<T> source;
    public final Reducer scheduler;
    public final boolean delayError;
    public final int bufferSize;

    public ScheduledPublisher(Observable2<T> source, Reducer scheduler, int bufferSize) {
        super();
        this.source = source;
        this.scheduler = scheduler;
        this.delayError = false;
        this.bufferSize = bufferSize;
    }

    @Override
    public final void subscribeActual(FlowSubscriber<? super T> s) {
        // The fields are copied to locals and passed together, so the wrapper gets the values this
        // publisher was built with.
        boolean localDelayError = this.delayError;
        int localBufferSize = this.bufferSize;

        Observable2<T> source = this.source;
        Reducer scheduler = this.scheduler;

        SubscribeOnSubscriber<T> onSubscribeOn = new SubscribeOnSubscriber<>(s, scheduler, localDelayError, localBufferSize);

        // The source sees only the wrapper, never the downstream subscriber directly.
        source.subscribe(onSubscribeOn);
    }

    @Override
    public final Observable2<T> get() {
        // A new LiftedFlowable is built on each call with the same four settings and a trailing 0,
        // so callers do not get a shared instance.
        LiftedFlowable<T, T> lifted = new LiftedFlowable<>(
                this.source,
                this.scheduler,
                this.delayError,
                this.bufferSize,
                0);

        return lifted;
    }
}
