/*
 * Each success of the source first runs consumer and only then reaches the observer; if consumer
 * throws, the observer gets that error instead of the value.
 */
package ndrive;

/**
 * A single that hands its source's value to consumer before passing it on (kind 3: do on success).
 */
public final class ChainedHandle extends Handle {
    public final Handle source;
    public final Acceptor consumer;
    public final int kind;

    public ChainedHandle(Handle source, Acceptor consumer, int kind) {
        this.source = source;
        this.consumer = consumer;
        this.kind = kind;
    }

    @Override
    public final void subscribeActual(final ZipSource observer) {
        source.subscribe(new ZipSource() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // The source's disposable is handed on as is, so disposing downstream disposes the
                // source itself.
                observer.onSubscribe(disposable);
            }

            @Override
            public void onSuccess(Object value) {
                try {
                    consumer.accept(value);
                } catch (Throwable error) {
                    // Fatal throwables are rethrown here, and the rest become the observer's
                    // error.
                    RxPlugins.throwIfFatal(error);
                    observer.onError(error);
                    return;
                }
                observer.onSuccess(value);
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        });
    }
}
