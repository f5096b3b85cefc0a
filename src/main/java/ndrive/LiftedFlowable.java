package ndrive;

/**
 * A stream over an upstream stream. Kind 0 is flatMapCompletable in stream form: each upstream value
 * is mapped to a completable, at most bufferSize of them run at once, and the stream completes
 * (without values) once the upstream and every completable have; an error ends it at once, or after
 * all the others when delayError is set. Kind 1 hands on the upstream's signals as they are.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class LiftedFlowable<T, R> extends Observable2<R> {
    public final ObservableCore<T> source;
    public final Reducer mapper;
    public final boolean delayError;
    public final int bufferSize;
    public final int kind;

    public LiftedFlowable(ObservableCore<T> source, Reducer mapper, boolean delayError, int bufferSize, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.delayError = delayError;
        this.bufferSize = bufferSize;
        this.kind = kind;
    }

    public LiftedFlowable(ObservableCore<T> source) {
        this(source, null, false, 0, 1);
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        switch (this.kind) {
            case 0:
                this.source.subscribe(new ConcatCompletableSubscriber(this.bufferSize, this.mapper, subscriber, this.delayError));
                break;
            default:
                this.source.subscribe(subscriber);
                break;
        }
    }
}
