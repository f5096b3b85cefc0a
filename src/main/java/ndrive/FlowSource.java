package ndrive;

/**
 * A stream made from another source: a stream or a one-value stream is followed as it is (kinds
 * 0, 3, 6, 7 tell the call sites apart), a status-only stream completes without values, an Iterable
 * gives its elements. Subclasses supply their own subscribeActual.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class FlowSource extends Observable2 {
    public final Object source;
    public final int kind;
    /** Flow role (SizeLimitedCache kind 4): who the updates belong to, and the updates flow. */
    public Object owner;
    public kotlinx.coroutines.flow.Flow updates;

    protected FlowSource() {
        this(null, -1);
    }

    public FlowSource(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        Object from = this.source;
        if (from instanceof AbstractFlowable) {
            ((AbstractFlowable) from).subscribe(new FlowSubscriber() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    subscriber.onSubscribe(Disposables.asSubscription(disposable));
                }

                @Override
                public void onComplete() {
                    subscriber.onComplete();
                }

                @Override
                public void onError(Throwable error) {
                    subscriber.onError(error);
                }
            });
        } else if (from instanceof Wrapper) {
            // Kind 6: a stream handed on in a Wrapper is followed as it is.
            Pipeline.toCore(((Wrapper) from).value).subscribe(subscriber);
        } else if (from instanceof Iterable) {
            Observable2.fromIterable((Iterable) from).subscribe(subscriber);
        } else {
            Pipeline.toCore(from).subscribe(subscriber);
        }
    }

    /** combineLatest of the two flows through combiner (WrapperAdapter.transform). */
    public static CombinedFlow combine(ObservableCore first, ObservableCore second, Mapper combiner) {
        return new CombinedFlow(first, second, combiner);
    }

    public final Observable3 toObservable() {
        return Observable3.wrap(this);
    }
}
