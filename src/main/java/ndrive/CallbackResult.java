package ndrive;

/**
 * A stream whose events run callbacks as they pass: onSuccess with each value, onError with the
 * error, onComplete at completion. The events then go on downstream unchanged; a callback that
 * throws ends the stream with its error.
 */
public final class CallbackResult extends Observable2 {
    public final ObservableCore source;
    public final Acceptor onSuccess;
    public final Acceptor onError;
    public final Action onComplete;

    public CallbackResult(ObservableCore source, Acceptor onSuccess, Acceptor onError, Action onComplete) {
        this.source = source;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        source.subscribe(new Relay(subscriber) {
            @Override
            public void onNext(Object value) {
                if (done) {
                    return;
                }
                try {
                    onSuccess.accept(value);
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
                        onError.accept(error);
                    } catch (Throwable e) {
                        RxPlugins.throwIfFatal(e);
                        error.addSuppressed(e);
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
                    onComplete.run();
                } catch (Throwable e) {
                    fail(e);
                    return;
                }
                super.onComplete();
            }
        });
    }
}
