package ndrive;

/**
 * Passes its source's events on, calling onNext with each value, onError with an error and
 * onComplete at the end before they go downstream (doOnEach). The callbacks are Acceptors and an
 * Action; a failing callback turns into the stream's error.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PeekStream extends Observable2 {
    public final ObservableCore source;
    public final Object onNext;
    public final Object onError;
    public final Action onComplete;

    public PeekStream(ObservableCore source, Object onNext, Object onError, Action onComplete) {
        this.source = source;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        this.source.subscribe(new ObservableCore.Relay(subscriber) {
            @Override
            public void onNext(Object value) {
                if (done) {
                    return;
                }
                try {
                    ((Acceptor) PeekStream.this.onNext).accept(value);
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
                        ((Acceptor) PeekStream.this.onError).accept(error);
                    } catch (Throwable e) {
                        error = new RuntimeException(e);
                    }
                }
                super.onError(error);
            }

            @Override
            public void onComplete() {
                if (done) {
                    return;
                }
                try {
                    PeekStream.this.onComplete.run();
                } catch (Throwable e) {
                    super.onError(e);
                    return;
                }
                super.onComplete();
            }
        });
    }
}
