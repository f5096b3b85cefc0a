package ndrive;

/**
 * Kind 5 turns a single-value source (a Handle: a pipeline or a handle) into a source of the
 * subscriber-based streams: subscribing delivers its value, then completion, or its error. Kinds
 * 0 and 1 map an engine call's answer (0: its status, as a completable; 1: it may be missing); other
 * kinds pass values on.
 */
public final class ResponseMapper implements ObservableSource, DispatchCallback, ValueSource, Reducer, java.util.concurrent.Callable {
    public final Object source;
    public final int kind;

    public ResponseMapper(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    public ResponseMapper(int kind, Object source) {
        this(source, kind);
    }

    @Override
    public final void subscribe(Object subscriber) {
        final Subscriber target = (Subscriber) subscriber;
        ((Handle) source).subscribe(new ZipSource() {
            @Override
            public void onSubscribe(final Disposable disposable) {
                target.onSubscribe(Disposables.asSubscription(disposable));
            }

            @Override
            public void onSuccess(Object value) {
                target.onNext(value);
                target.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                target.onError(error);
            }
        });
    }

    /** As the factory of a deferred stream: a stream of this source, made anew for each subscriber. */
    @Override
    public final Object call() {
        return Observable3.create(this);
    }

    @Override
    public final void accept(Object subscriber) {
        subscribe(subscriber);
    }

    @Override
    public final Object apply(Object value) {
        if (kind == 0 && value == null) {
            throw new NullPointerException("No answer to " + source);
        }
        if (kind == 0) {
            // A single call's answer as the completable PathNode.observeSingle follows: done on
            // kErrNone, failed with the answer otherwise.
            ConfigParser reply = (ConfigParser) value;
            return reply.checkErrorNone() ? new CompletableSourceAdapter(RxFunctions.EMPTY_ACTION, 1)
                    : new CompletableSourceAdapter(new Exception(source + ": " + reply.text), 0);
        }
        if (kind == 29 && ((ConfigParser) value).isSequence && !((ConfigParser) value).checkErrorNone()) {
            // A streamed call's last line (its status): anything but kErrNone fails the stream.
            throw new IllegalStateException(source + ": " + ((ConfigParser) value).text);
        }
        return value;
    }
}
