package ndrive;

import java.util.NoSuchElementException;

/**
 * A single built from a source's first value: mode 0 maps it with the function (map), mode 1 hands
 * it to the function and follows the single or stream that returns (flatMap). The source is a
 * single (Handle) or a stream, whose first value counts (a plain value stands for its own single);
 * an empty source fails with NoSuchElementException. Mode 2 (chain) is mode 1 as a single; as a
 * stream (toStream) it gives every value of the step's stream.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Pipeline extends Handle {
    public final Object source;
    public final Reducer mapper;
    public final int mode;

    public Pipeline(Object source, Reducer mapper, int mode) {
        this.source = source;
        this.mapper = mapper;
        this.mode = mode;
    }

    /** Follows each value with the single or stream step gives for it (flatMap). */
    public final Pipeline chain(Reducer step) {
        return new Pipeline(this, step, 2);
    }

    /** Maps the value with step (map). */
    public final Pipeline transform(Reducer step) {
        return new Pipeline(this, step, 0);
    }

    /** The single as a stream of its one value. */
    public static Observable3 toStream(Handle single) {
        return Observable3.wrap(toCore(single));
    }

    /** A stream, a single or a completable (an engine job, run on subscription) as a stream. */
    static ObservableCore toCore(Object source) {
        if (source instanceof ObservableCore) {
            return (ObservableCore) source;
        }
        if (source instanceof AbstractFlowable) {
            return new CompletableAdapter(source, 3);
        }
        // A mode-1 function that maps (PromotionsParser's, the licence answer's) gives a plain
        // value: it stands for a single of that value.
        if (!(source instanceof Handle)) {
            return Observable2.just(source);
        }
        if (source instanceof Pipeline && ((Pipeline) source).mode == 2) {
            // A chain as a stream: every value of the stream its step gives.
            Pipeline chained = (Pipeline) source;
            return ObservableCore.flatMapCore(toCore(chained.source), value -> toCore(chained.mapper.apply(value)));
        }
        Handle single = (Handle) source;
        return new ObservableCore.Op(subscriber -> single.subscribe(new ZipSource() {
            @Override
            public void onSubscribe(Disposable disposable) {
                subscriber.onSubscribe(Disposables.asSubscription(disposable));
            }

            @Override
            public void onSuccess(Object value) {
                subscriber.onNext(value);
                subscriber.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                subscriber.onError(error);
            }
        }));
    }

    /** Hands the first value of source to observer as its success. */
    static void subscribeFirst(ObservableCore source, ZipSource observer) {
        subscribeFirst(source, observer, false);
    }

    /** The same; with maybe, a source that ends without a value completes the observer (a MaybeObserver2). */
    static void subscribeFirst(ObservableCore source, ZipSource observer, boolean maybe) {
        source.subscribe(new Subscriber() {
            Subscription upstream;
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
            }

            @Override
            public void onNext(Object value) {
                if (done) {
                    return;
                }
                done = true;
                upstream.cancel();
                observer.onSuccess(value);
            }

            @Override
            public void onError(Throwable error) {
                if (done) {
                    LogConfig.reportError(error);
                    return;
                }
                done = true;
                observer.onError(error);
            }

            @Override
            public void onComplete() {
                if (!done) {
                    done = true;
                    if (maybe) {
                        ((MaybeObserver2) observer).onComplete();
                    } else {
                        observer.onError(new NoSuchElementException());
                    }
                }
            }
        });
    }

    @Override
    public final void subscribeActual(ZipSource observer) {
        ObservableCore upstream = toCore(source);
        ObservableCore result = mode == 0
                ? ObservableCore.mapCore(upstream, mapper)
                : ObservableCore.flatMapCore(upstream, value -> toCore(mapper.apply(value)));
        subscribeFirst(result, observer);
    }
}
