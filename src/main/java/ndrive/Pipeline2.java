/*
 * Turns an upstream stream into one success or error for a ZipSource observer. Mode 0 hands the
 * work to Pipeline.subscribeFirst, and any other mode subscribes an inner Subscriber. That
 * subscriber keeps the latest value and reports it on completion. Its done flag is shared with the
 * Disposable it hands out, so disposal, an error or completion each end all later signalling.
 */
package ndrive;

import java.util.NoSuchElementException;

/**
 * A stream as a single: mode 0 succeeds with its first value, mode 1 with its last one once it
 * completes; an empty stream fails with NoSuchElementException.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Pipeline2 extends Handle {
    public final Object source;
    public final int mode;

    public Pipeline2(Object source, int mode) {
        this.source = source;
        this.mode = mode;
    }

    @Override
    public final void subscribeActual(ZipSource observer) {
        ObservableCore upstream = Pipeline.toCore(source);
        if (mode == 0) {
            Pipeline.subscribeFirst(upstream, observer);
            return;
        }
        // Every nonzero mode takes this path, not only mode 1.
        upstream.subscribe(new Subscriber() {
            Object last;
            boolean done;

            @Override
            public void onSubscribe(Subscription subscription) {
                observer.onSubscribe(new Disposable() {
                    @Override
                    public void dispose() {
                        // Set before cancel, so an error or completion that races in afterwards is
                        // dropped by the checks below.
                        done = true;
                        subscription.cancel();
                    }

                    @Override
                    public boolean isDisposed() {
                        return done;
                    }
                });
            }

            @Override
            public void onNext(Object value) {
                // Values overwrite each other: after a, b, c only c is kept.
                last = value;
            }

            @Override
            public void onError(Throwable error) {
                if (!done) {
                    done = true;
                    observer.onError(error);
                }
            }

            @Override
            public void onComplete() {
                if (done) {
                    return;
                }
                done = true;
                if (last == null) {
                    observer.onError(new NoSuchElementException());
                } else {
                    observer.onSuccess(last);
                }
            }
        });
    }
}
