/*
 * Subscribes to a Pipeline2 built from the source and relays its subscription, value and error to
 * the observer. On success it also calls the consumer with the value, and mode decides whether
 * that call comes before or after delivery.
 */
package ndrive;

/**
 * A single that hands its value to a consumer on the way: mode 2 before the value goes on, mode 3
 * after.
 */
public final class PeekPipeline extends Handle {
    public final Object source;
    public final Acceptor consumer;
    public final int mode;

    public PeekPipeline(Object source, Acceptor consumer, int mode) {
        this.source = source;
        this.consumer = consumer;
        this.mode = mode;
    }

    @Override
    public final void subscribeActual(ZipSource observer) {
        new Pipeline2(source, 0).subscribe(new ZipSource() {
            @Override
            public void onSubscribe(Disposable disposable) {
                observer.onSubscribe(disposable);
            }

            @Override
            public void onSuccess(Object value) {
                // In mode 2 a throwing consumer replaces the success with an error, so the
                // observer never sees the value.
                if (mode == 2) {
                    try {
                        consumer.accept(value);
                    } catch (Throwable e) {
                        RxPlugins.throwIfFatal(e);
                        observer.onError(e);
                        return;
                    }
                    observer.onSuccess(value);
                } else {
                    observer.onSuccess(value);
                    consumer.accept(value);
                }
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        });
    }
}
