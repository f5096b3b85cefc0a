package ndrive;

/**
 * A stream of exactly one value or one error (a single): subscribe hands the observer (a ZipSource)
 * onSubscribe, then onSuccess or onError. Subclasses do the work in subscribeActual.
 */
public abstract class Handle<T> {
    public abstract void subscribeActual(ZipSource observer);

    public final void subscribe(ZipSource observer) {
        subscribeActual(observer);
    }

    /** Runs the work for its effect: the value is dropped, an error goes to the error report. */
    public final Disposable subscribe() {
        return subscribe(RxFunctions.EMPTY_CONSUMER, RxFunctions.ERROR_CONSUMER);
    }

    /**
     * Subscribes with one callback for the value and one for the error; once disposed, neither is
     * called.
     */
    public final Disposable subscribe(final Acceptor onSuccess, final Acceptor onError) {
        final java.util.concurrent.atomic.AtomicBoolean done = new java.util.concurrent.atomic.AtomicBoolean();
        final Disposable[] upstream = new Disposable[1];
        final Disposable disposable = new Disposable() {
            @Override
            public void dispose() {
                if (done.compareAndSet(false, true) && upstream[0] != null) {
                    upstream[0].dispose();
                }
            }

            @Override
            public boolean isDisposed() {
                return done.get();
            }
        };
        subscribe(new ZipSource() {
            @Override
            public void onSubscribe(Disposable d) {
                upstream[0] = d;
                if (done.get()) {
                    d.dispose();
                }
            }

            @Override
            public void onSuccess(Object value) {
                if (done.compareAndSet(false, true)) {
                    onSuccess.accept(value);
                }
            }

            @Override
            public void onError(Throwable error) {
                if (done.compareAndSet(false, true)) {
                    onError.accept(error);
                }
            }
        });
        return disposable;
    }

    /** A handle that succeeds at once with value. */
    /** The single as a stream: its value then completion, or its error. */
    public final Observable2 toObservable() {
        final Handle single = this;
        return Observable2.create(new ObservableSource() {
            @Override
            public void subscribe(Object subscriber) {
                final Subscriber downstream = (Subscriber) subscriber;
                single.subscribe(new ZipSource() {
                    @Override
                    public void onSubscribe(final Disposable disposable) {
                        downstream.onSubscribe(Disposables.asSubscription(disposable));
                    }

                    @Override
                    public void onSuccess(Object value) {
                        downstream.onNext(value);
                        downstream.onComplete();
                    }

                    @Override
                    public void onError(Throwable error) {
                        downstream.onError(error);
                    }
                });
            }
        });
    }

    public static SubscribeDispatcher of(Object value) {
        return new SubscribeDispatcher(value, 3);
    }

    /** This single with its outcome delivered on scheduler. */
    public final ScheduledHandle withScheduler(Scheduler scheduler) {
        return new ScheduledHandle(this, scheduler);
    }

    /** This single subscribed to on scheduler. */
    public final ScheduledSource runOn(Scheduler scheduler) {
        return new ScheduledSource(this, scheduler, 1);
    }

    /** The single as a completable: it ends with no value (null) once the work is done, or fails. */
    public final Handle asCompletable() {
        final Handle single = this;
        return new Handle() {
            @Override
            public final void subscribeActual(final ZipSource observer) {
                single.subscribe(new ZipSource() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        observer.onSubscribe(disposable);
                    }

                    @Override
                    public void onSuccess(Object value) {
                        observer.onSuccess(null);
                    }

                    @Override
                    public void onError(Throwable error) {
                        observer.onError(error);
                    }
                });
            }
        };
    }

    /** Starts the work for its effect (as subscribe()). */
    public final Disposable start() {
        return subscribe();
    }

    /** A handle that fails at once with error. */
    public static Handle error(final Throwable error) {
        return new Handle() {
            @Override
            public final void subscribeActual(ZipSource observer) {
                observer.onSubscribe(DisposableHelper.DISPOSED);
                observer.onError(error);
            }
        };
    }
}
