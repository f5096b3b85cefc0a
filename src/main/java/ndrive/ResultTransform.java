/*
 * Wraps a source stream so each subscriber gets its own relay, which calls the matching callback
 * for every signal and then forwards the signal; a throwing onNext callback turns that value into
 * an error through fail, and the relay's done flag stops callbacks once the stream has ended.
 */
package ndrive;

/**
 * A stream that hands each value, its error and its completion to the given callbacks before passing
 * them on (do on each).
 */
public final class ResultTransform extends Observable2 {
    public final ObservableCore source;
    public final Acceptor onNext;
    public final Acceptor onError;
    /**
     * Only an Action is run at completion; any other object, null included, is kept but skipped.
     */
    public final Object onComplete;

    public ResultTransform(ObservableCore source, Acceptor onNext, Acceptor onError, Object onComplete) {
        this.source = source;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        // A new relay per subscription, so each subscriber has its own done flag.
        source.subscribe(new ObservableCore.Relay(subscriber) {
            @Override
            public void onNext(Object value) {
                if (done) {
                    return;
                }
                try {
                    onNext.accept(value);
                } catch (Throwable error) {
                    // The value that made the callback throw is not passed downstream; fail ends
                    // the stream with the callback's error instead.
                    fail(error);
                    return;
                }
                downstream.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                if (!done) {
                    // The callback runs only while the stream is live; super.onError still
                    // receives the error either way.
                    onError.accept(error);
                }
                super.onError(error);
            }

            @Override
            public void onComplete() {
                // The Action runs before the completion is forwarded downstream.
                if (!done && onComplete instanceof Action) {
                    ((Action) onComplete).run();
                }
                super.onComplete();
            }
        });
    }
}
