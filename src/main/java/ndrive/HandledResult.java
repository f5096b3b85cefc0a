/*
 * Wraps a source so that its items and its error reach each subscriber after a side callback sees
 * them. Every subscription makes a new inner subscriber, which passes onSubscribe and onComplete
 * through unchanged.
 */
package ndrive;

/** The source's items and error passed on unchanged, each first shown to its handler. */
public final class HandledResult implements ObservableSource {
    public final ObservableCore source;
    public final Acceptor onValue;
    public final Acceptor onError;

    public HandledResult(ObservableCore source, Acceptor onValue, Acceptor onError) {
        this.source = source;
        this.onValue = onValue;
        this.onError = onError;
    }

    @Override
    public final void subscribe(Object subscriber) {
        final Subscriber downstream = (Subscriber) subscriber;
        this.source.subscribe(new Subscriber() {
            @Override
            public void onSubscribe(Subscription subscription) {
                downstream.onSubscribe(subscription);
            }

            @Override
            public void onNext(Object value) {
                // The handler sees each item before downstream does. If the handler throws, the
                // item does not reach downstream.
                onValue.accept(value);
                downstream.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                onError.accept(error);
                downstream.onError(error);
            }

            @Override
            public void onComplete() {
                // Completion has no handler and passes straight through.
                downstream.onComplete();
            }
        });
    }
}
