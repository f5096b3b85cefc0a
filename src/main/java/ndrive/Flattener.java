/*
 * Wraps the source stream for a completable subscriber by subscribing an inner Subscriber that
 * turns the stream's Subscription into a Disposable, asks for every value, drops each one and
 * passes on only the terminal signal.
 */
package ndrive;

/**
 * A stream as a completable: its values are dropped, and it completes or fails when the stream
 * does. Disposing cancels the stream.
 */
public final class Flattener extends AbstractFlowable {
    public final ObservableCore source;

    public Flattener(ObservableCore source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(FlowSubscriber subscriber) {
        source.subscribe(new Subscriber() {
            @Override
            public void onSubscribe(Subscription subscription) {
                // The Disposable is handed on before the request below, so the downstream holds it
                // before the source is asked for anything.
                subscriber.onSubscribe(new Disposable() {
                    boolean disposed;

                    @Override
                    public void dispose() {
                        disposed = true;
                        subscription.cancel();
                    }

                    @Override
                    public boolean isDisposed() {
                        // Only dispose sets this flag; completion or failure of the source leaves
                        // it false.
                        return disposed;
                    }
                });
                // Unbounded demand is needed because values are dropped; a smaller request could
                // leave the source waiting and never complete.
                subscription.request(Long.MAX_VALUE);
            }

            @Override
            public void onNext(Object value) {
            }

            @Override
            public void onError(Throwable error) {
                subscriber.onError(error);
            }

            @Override
            public void onComplete() {
                subscriber.onComplete();
            }
        });
    }
}
