package ndrive;

/** A completable that fails with its error as soon as it is subscribed to. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ErrorFlowable extends AbstractFlowable {
    public final Throwable error;
    public final int kind;

    public ErrorFlowable(Throwable error, int kind) {
        this.error = error;
        this.kind = kind;
    }

    @Override
    public final void subscribeActual(FlowSubscriber subscriber) {
        subscriber.onSubscribe(EmptyDisposable.INSTANCE);
        subscriber.onError(this.error);
    }
}
