/*
 * Relays an upstream through a Relay so that callbacks see each signal first. It differs from
 * PeekObservable in how it handles failures. A throwing error callback yields a RuntimeException
 * wrapping the callback's failure, and an error that arrives after done still goes on.
 */
package ndrive;

/**
 * Passes its upstream on unchanged, calling onNext for each value, onError for an error and
 * onComplete on completion before handing them downstream.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PeekStage extends Observable2 {
    public final ObservableCore source;
    public final CameraAttributesListener onNext;
    public final Acceptor onError;
    public final Action onComplete;

    public PeekStage(ObservableCore source, CameraAttributesListener onNext, Acceptor onError, Action onComplete) {
        this.source = source;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        source.subscribe(new Relay(subscriber) {
            @Override
            public void onNext(Object value) {
                // Values that arrive after done is set are dropped without calling the callback.
                if (done) {
                    return;
                }
                try {
                    PeekStage.this.onNext.accept(value);
                } catch (Throwable e) {
                    fail(e);
                    return;
                }
                downstream.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                // An error after done is not dropped here: only the callback is skipped, and the
                // error still reaches super.onError.
                if (!done) {
                    try {
                        PeekStage.this.onError.accept(error);
                    } catch (Throwable e) {
                        RxPlugins.throwIfFatal(e);
                        // The callback's failure becomes the cause, and the source's error is
                        // attached as suppressed, so both stay visible in the stack trace.
                        RuntimeException combined = new RuntimeException(e);
                        combined.addSuppressed(error);
                        error = combined;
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
                    PeekStage.this.onComplete.run();
                } catch (Throwable e) {
                    // A throwing completion callback goes to fail instead of completing the
                    // stream.
                    fail(e);
                    return;
                }
                super.onComplete();
            }
        });
    }
}
