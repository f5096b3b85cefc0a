/*
 * Each subscription wraps the subscriber in a Relay, subscribes it to source and, at the moment
 * the kind chooses, hands the downstream over to a second task through follow. In kinds 0 and 1
 * the source's values are dropped. The relay's done flag stops a second hand-over, and in kind 4
 * only the first value counts.
 */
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
        // Any kind other than 0 or 4 takes the default branch, the error resume.
        switch (kind) {
            case 0:
                source.subscribe(new Relay(subscriber) {
                    @Override
                    public void onNext(Object value) {
                    }

                    @Override
                    public void onComplete() {
                        // done keeps a repeated completion from subscribing next twice.
                        if (!done) {
                            done = true;
                            follow(this, (ObservableCore) next);
                        }
                    }
                });
                return;
            case 4:
                source.subscribe(new Relay(subscriber) {
                    boolean started;

                    @Override
                    public void onNext(Object value) {
                        // started is set before the mapper runs, so any later value is ignored,
                        // including one after a failed mapping.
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
                        // The source is cancelled before follow overwrites relay.upstream with the
                        // new task's subscription; done the other way round, the source's
                        // subscription would be lost and never cancelled.
                        upstream.cancel();
                        follow(this, task);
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
                        // An error after the hand-over has nowhere to go, so it is reported
                        // through LogConfig instead.
                        if (done) {
                            LogConfig.reportError(error);
                            return;
                        }
                        done = true;
                        ObservableCore task;
                        try {
                            // A null task becomes a NullPointerException and reaches downstream
                            // like a thrown one; fatal throwables are rethrown instead.
                            task = (ObservableCore) Objects.requireNonNull(((Reducer) next).apply(error), "The resume function returned a null task");
                        } catch (Throwable e) {
                            RxPlugins.throwIfFatal(e);
                            downstream.onError(e);
                            return;
                        }
                        follow(this, task);
                    }
                });
                return;
        }
    }

    /**
     * Hands the relay's downstream over to task: its values, completion or error end the chain,
     * and cancelling the chain cancels task.
     */
    static void follow(Relay relay, ObservableCore task) {
        Subscriber downstream = relay.downstream;
        task.subscribe(new Subscriber() {
            @Override
            public void onSubscribe(Subscription subscription) {
                // Storing the task's subscription in the relay makes cancelling the chain cancel
                // the new task rather than the finished source.
                relay.upstream = subscription;
                // Asks for everything, since values are passed on without tracking downstream
                // demand.
                subscription.request(Long.MAX_VALUE);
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
