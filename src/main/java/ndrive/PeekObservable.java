/*
 * Wraps a source so that each value, error and completion runs its callback first and then goes on
 * unchanged. Once the relay's done flag is set, later signals are dropped, and a failing callback
 * turns the signal into an error.
 */
package ndrive;

/**
 * The source unchanged, with a look at each signal on its way: onNext sees every value, onError the
 * error and onComplete the completion, each before downstream gets it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PeekObservable<T> extends Observable2<T> {
    public final ObservableCore source;
    public final Acceptor onNext;
    public final Acceptor onError;
    public final Action onComplete;

    public PeekObservable(ObservableCore source, Acceptor onNext, Acceptor onError, Action onComplete) {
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
                if (done) {
                    return;
                }
                // If the onNext callback throws, this value never reaches downstream and the
                // failure goes to fail instead.
                try {
                    PeekObservable.this.onNext.accept(value);
                } catch (Throwable e) {
                    fail(e);
                    return;
                }
                downstream.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                // An error after termination cannot go downstream, so it is reported globally
                // instead of being lost.
                if (done) {
                    LogConfig.reportError(error);
                    return;
                }
                try {
                    PeekObservable.this.onError.accept(error);
                } catch (Throwable e) {
                    RxPlugins.throwIfFatal(e);
                    // Both failures travel on together, the source's and the callback's, joined in
                    // one CombinedException.
                    error = new CombinedException(error, e);
                }
                super.onError(error);
            }

            @Override
            public void onComplete() {
                if (done) {
                    return;
                }
                try {
                    PeekObservable.this.onComplete.run();
                } catch (Throwable e) {
                    RxPlugins.throwIfFatal(e);
                    // A throwing completion callback ends the stream with that error instead of
                    // completing it.
                    super.onError(e);
                    return;
                }
                super.onComplete();
            }
        });
    }
}
