package ndrive;

import java.util.Objects;

/**
 * Chains a task onto a source. Kind 0: when the source completes, subscribes next (a task or
 * stream) and ends with it (andThen). Kind 4: next maps the single's value to the task that
 * follows (flatMapCompletable). Kind 1: next maps the source's error to the task that replaces
 * it (onErrorResumeNext).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ChainedTask extends CompletableTask {
    public final ObservableCore source;
    public final int kind;
    public final Object next;

    public ChainedTask(ObservableCore source, int kind, Object next) {
        this.source = source;
        this.kind = kind;
        this.next = next;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        switch (kind) {
            case 0:
                source.subscribe(new Relay(subscriber) {
                    @Override
                    public void onNext(Object value) {
                    }

                    @Override
                    public void onComplete() {
                        if (!done) {
                            done = true;
                            follow(downstream, (ObservableCore) next);
                        }
                    }
                });
                return;
            case 4:
                source.subscribe(new Relay(subscriber) {
                    boolean started;

                    @Override
                    public void onNext(Object value) {
                        if (done || started) {
                            return;
                        }
                        started = true;
                        ObservableCore task;
                        try {
                            task = (ObservableCore) Objects.requireNonNull(((Reducer) next).apply(value), "The mapper returned a null task");
                        } catch (Throwable e) {
                            fail(e);
                            return;
                        }
                        done = true;
                        upstream.cancel();
                        follow(downstream, task);
                    }
                });
                return;
            default:
                source.subscribe(new Relay(subscriber) {
                    @Override
                    public void onNext(Object value) {
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (done) {
                            LogConfig.reportError(error);
                            return;
                        }
                        done = true;
                        ObservableCore task;
                        try {
                            task = (ObservableCore) Objects.requireNonNull(((Reducer) next).apply(error), "The resume function returned a null task");
                        } catch (Throwable e) {
                            RxPlugins.throwIfFatal(e);
                            downstream.onError(e);
                            return;
                        }
                        follow(downstream, task);
                    }
                });
                return;
        }
    }

    /** Hands the downstream over to task: its values, completion or error end the chain. */
    static void follow(Subscriber downstream, ObservableCore task) {
        task.subscribe(new Subscriber() {
            @Override
            public void onSubscribe(Subscription subscription) {
            }

            @Override
            public void onNext(Object value) {
                downstream.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                downstream.onError(error);
            }

            @Override
            public void onComplete() {
                downstream.onComplete();
            }
        });
    }
}
