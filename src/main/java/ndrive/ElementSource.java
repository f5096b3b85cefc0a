/*
 * Answers with the stream value at a zero-based position, then cancels the stream. One `done` flag
 * is shared by the subscriber and by the disposable handed to the observer. It is set before any
 * answer, error, completion answer or disposal, so at most one of them reaches the observer and
 * later signals are ignored.
 */
package ndrive;

/**
 * The element at index of a stream as a single answer: it ends the stream once that element came;
 * a stream ending sooner answers null (nothing there).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ElementSource extends Handle {
    public final ObservableCore source;
    public final long index;

    public ElementSource(ObservableCore source, long index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public final void subscribeActual(ZipSource observer) {
        source.subscribe(new Subscriber() {
            Subscription upstream;
            long seen;
            boolean done;

            @Override
            public void onSubscribe(Subscription subscription) {
                upstream = subscription;
                observer.onSubscribe(new Disposable() {
                    @Override
                    public void dispose() {
                        done = true;
                        subscription.cancel();
                    }

                    @Override
                    public boolean isDisposed() {
                        return done;
                    }
                });
                // Everything is requested at once, because reaching `index` needs every earlier
                // value to arrive.
                subscription.request(Long.MAX_VALUE);
            }

            @Override
            public void onNext(Object value) {
                if (done) {
                    return;
                }
                // `seen` counts the values that came before this one, so index 0 matches the first
                // value. With index 2, the third `onNext` answers.
                if (seen++ == index) {
                    // `done` is set before `cancel`, so any value arriving during cancellation is
                    // dropped.
                    done = true;
                    upstream.cancel();
                    observer.onSuccess(value);
                }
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
                if (!done) {
                    done = true;
                    observer.onSuccess(null);
                }
            }
        });
    }
}
