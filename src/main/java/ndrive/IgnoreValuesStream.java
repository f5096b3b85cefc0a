/*
 * Turns a source stream into a flow that only completes or fails: each value is dropped, while an
 * error or the completion goes on to the subscriber. subscribeActual hands the subscriber a
 * disposable that shares two one-slot arrays with the source subscription. Because of this, a
 * dispose reaches the source whether it comes before or after the upstream handle exists.
 */
package ndrive;

/** Completes when the stream completes (its values are dropped) and fails when it fails. */
public final class IgnoreValuesStream extends AbstractFlowable {
    public final ObservableCore source;

    public IgnoreValuesStream(ObservableCore source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(final FlowSubscriber subscriber) {
        // The subscriber gets its disposable before the source can complete.
        final Disposable[] upstream = new Disposable[1];
        // One-slot arrays let the anonymous callbacks read and write these locals, which Java
        // requires to be effectively final.
        final boolean[] disposed = new boolean[1];
        subscriber.onSubscribe(new Disposable() {
            @Override
            public void dispose() {
                disposed[0] = true;
                if (upstream[0] != null) {
                    upstream[0].dispose();
                }
            }

            @Override
            public boolean isDisposed() {
                return disposed[0];
            }
        });
        upstream[0] = this.source.subscribe(new Acceptor() {
            @Override
            public void accept(Object value) {
            }
        }, new Acceptor() {
            @Override
            public void accept(Object error) {
                subscriber.onError((Throwable) error);
            }
        }, new Action() {
            @Override
            public void run() {
                subscriber.onComplete();
            }
        });
        // A dispose that came while upstream[0] was still null, during onSubscribe or during the
        // synchronous subscribe call, only set the flag, so it is carried out here.
        if (disposed[0]) {
            upstream[0].dispose();
        }
    }
}
