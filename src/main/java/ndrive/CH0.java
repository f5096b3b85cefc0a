package ndrive;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A single built from a source: an Acceptor handed an Emitter to succeed or fail on, a Callable
 * whose value is the result, or another single. a() is the assembly hook, which returns what it is
 * given.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CH0 extends Handle {
    public final Object source;

    public CH0(Object source) {
        this.source = source;
    }

    public static <T> T a(T value) {
        return value;
    }

    /**
     * The single of the callable's result: a single or a stream it returns is followed (the
     * stream's first value counts), any other value is the result.
     */
    public static CH0 b(Callable callable) {
        return new CH0(callable);
    }

    /** The single of the mapper's result for this single's value. */
    public final CH0 f(Reducer mapper) {
        CH0 upstream = this;
        return new CH0((Acceptor) e -> {
            Emitter emitter = (Emitter) e;
            upstream.subscribe(new ZipSource() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    emitter.upstream = disposable;
                }

                @Override
                public void onSuccess(Object value) {
                    Object mapped;
                    try {
                        mapped = mapper.apply(value);
                    } catch (Throwable error) {
                        emitter.onError(error);
                        return;
                    }
                    emitter.onSuccess(mapped);
                }

                @Override
                public void onError(Throwable error) {
                    emitter.onError(error);
                }
            });
        });
    }

    /** What the composer makes of this single (the composer gets the single itself). */
    public final Object transform(Reducer composer) {
        return composer.apply(this);
    }

    /** The single of the mapper's result for this single's value, as f does. */
    public final CH0 then(Reducer mapper) {
        return f(mapper);
    }

    /** This single, as a source to subscribe to. */
    public final CH0 toSource() {
        return this;
    }

    /** Subscribes the observer. */
    public final void j(ZipSource observer) {
        subscribe(observer);
    }

    /** Runs the single, ignoring its outcome. */
    public final Disposable k() {
        Emitter emitter = new Emitter(null);
        subscribe(emitter);
        return emitter;
    }

    /** The single subscribed on the scheduler. */
    public final CH0 subscribeOn(Scheduler scheduler) {
        CH0 upstream = this;
        return new CH0((Acceptor) e -> {
            Emitter emitter = (Emitter) e;
            emitter.upstream = scheduler.schedule(() -> upstream.subscribe(emitter));
        });
    }

    @Override
    public final void subscribeActual(ZipSource observer) {
        if (source instanceof Handle) {
            ((Handle) source).subscribe(observer);
            return;
        }
        Emitter emitter = new Emitter(observer);
        observer.onSubscribe(emitter);
        try {
            if (source instanceof Callable) {
                follow(((Callable) source).call(), emitter);
            } else {
                ((Acceptor) source).accept(emitter);
            }
        } catch (Throwable error) {
            emitter.onError(error);
        }
    }

    static void follow(Object result, Emitter emitter) {
        if (result instanceof Handle) {
            ((Handle) result).subscribe(emitter);
        } else if (result instanceof ObservableCore) {
            ((ObservableCore) result).subscribe(new Subscriber() {
                Subscription subscription;

                @Override
                public void onSubscribe(Subscription s) {
                    subscription = s;
                    emitter.upstream = new Disposable() {
                        @Override
                        public void dispose() {
                            s.cancel();
                        }

                        @Override
                        public boolean isDisposed() {
                            return emitter.isDisposed();
                        }
                    };
                    s.request(1);
                }

                @Override
                public void onNext(Object value) {
                    subscription.cancel();
                    emitter.onSuccess(value);
                }

                @Override
                public void onError(Throwable error) {
                    emitter.onError(error);
                }

                @Override
                public void onComplete() {
                    emitter.onError(new java.util.NoSuchElementException());
                }
            });
        } else {
            emitter.onSuccess(result);
        }
    }

    /** Turns a single into another, e.g. one that runs elsewhere. */
    public interface Transformer {
        CH0 apply(CH0 single);
    }

    /** Hands one outcome to the observer, unless disposed or already done. */
    public static final class Emitter implements Disposable, ZipSource {
        final ZipSource downstream;
        final AtomicBoolean done = new AtomicBoolean();
        volatile Disposable upstream;

        Emitter(ZipSource downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            upstream = disposable;
        }

        @Override
        public void onSuccess(Object value) {
            if (done.compareAndSet(false, true) && downstream != null) {
                downstream.onSuccess(value);
            }
        }

        @Override
        public void onError(Throwable error) {
            if (done.compareAndSet(false, true)) {
                if (downstream != null) {
                    downstream.onError(error);
                } else {
                    LogConfig.reportError(error);
                }
            }
        }

        @Override
        public void dispose() {
            done.set(true);
            Disposable d = upstream;
            if (d != null) {
                d.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return done.get();
        }
    }
}
