package ndrive;

/**
 * A stream that calls its callbacks on each signal of its source before handing it on (doOnEach):
 * onNext with each value, onError with the error, onComplete at the end. A throwing onNext turns
 * into an error of the stream.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DoOnEachStream extends Observable2 {
    public final ObservableCore source;
    public final Acceptor onNext;
    public final Acceptor onError;
    public final Action onComplete;

    public DoOnEachStream(ObservableCore source, Acceptor onNext, Acceptor onError, Action onComplete) {
        this.source = source;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        this.source.subscribe(new Relay(subscriber) {
            @Override
            public void onNext(Object value) {
                if (done) {
                    return;
                }
                try {
                    DoOnEachStream.this.onNext.accept(value);
                } catch (Throwable e) {
                    fail(e);
                    return;
                }
                downstream.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                if (!done) {
                    try {
                        DoOnEachStream.this.onError.accept(error);
                    } catch (Throwable e) {
                        RxPlugins.throwIfFatal(e);
                    }
                }
                super.onError(error);
            }

            @Override
            public void onComplete() {
                if (!done) {
                    try {
                        DoOnEachStream.this.onComplete.run();
                    } catch (Throwable e) {
                        fail(e);
                        return;
                    }
                }
                super.onComplete();
            }
        });
    }
}
