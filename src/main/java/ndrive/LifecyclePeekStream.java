/*
 * Wraps a source stream so that each subscription hands its Subscription to onSubscribe, and
 * onDispose runs when that subscription is cancelled; values pass downstream unchanged.
 */
package ndrive;

/** source, telling onSubscribe of each subscription as it starts and onDispose when it is cancelled. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class LifecyclePeekStream extends Observable2 {
    public final ObservableCore source;
    public final Acceptor onSubscribe;
    public final Action onDispose;

    public LifecyclePeekStream(ObservableCore source, Acceptor onSubscribe, Action onDispose) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onDispose = onDispose;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        source.subscribe(new Relay(subscriber) {
            @Override
            public void onSubscribe(Subscription subscription) {
                // The hook runs before super.onSubscribe, so it sees the subscription first.
                onSubscribe.accept(subscription);
                super.onSubscribe(subscription);
            }

            @Override
            public void onNext(Object value) {
                downstream.onNext(value);
            }

            @Override
            public void cancel() {
                // onDispose runs ahead of super.cancel.
                onDispose.run();
                super.cancel();
            }
        });
    }
}
