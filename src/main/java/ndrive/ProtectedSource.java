package ndrive;

/**
 * A stream whose failure is handled, not passed on: the error is reported and handed to onError,
 * and the stream completes instead (onComplete runs when it ends either way).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ProtectedSource extends ObservableCore {
    public final ObservableCore source;
    public final Acceptor reporter;
    public final Reducer onError;
    public final Action onComplete;

    public ProtectedSource(ObservableCore source, Acceptor reporter, Reducer onError, Action onComplete) {
        this.source = source;
        this.reporter = reporter;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    protected final void subscribeActual(Subscriber subscriber) {
        source.subscribe(new Subscriber() {
            @Override
            public void onSubscribe(Subscription subscription) {
                subscriber.onSubscribe(subscription);
            }

            @Override
            public void onNext(Object value) {
                subscriber.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                reporter.accept(error);
                onError.apply(error);
                onComplete();
            }

            @Override
            public void onComplete() {
                onComplete.run();
                subscriber.onComplete();
            }
        });
    }
}
