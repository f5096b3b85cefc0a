/*
 * Runs side-effect callbacks around the signals passed to downstream: a consumer before each item,
 * a consumer on error, an action before completion and an action after either termination. onNext,
 * onError and onComplete call them on the normal path. In fused mode, values are taken from the
 * inherited queue through poll, which runs the same callbacks for each polled value. A failing
 * item or completion callback goes through fail, and failures of the after-terminate action are
 * only reported.
 */
package ndrive;

public final class DoFinallyObserver extends QueueSubscriberBase {
    public final Action onCompleteAction;
    public final CameraAttributesListener onErrorConsumer;
    public final CameraAttributesListener onNextConsumer;
    public final Action onAfterTerminate;

    public DoFinallyObserver(Subscriber subscriber, CameraAttributesListener onNextConsumer, CameraAttributesListener onErrorConsumer, Action onCompleteAction, Action onAfterTerminate) {
        super(subscriber);
        this.onNextConsumer = onNextConsumer;
        this.onErrorConsumer = onErrorConsumer;
        this.onCompleteAction = onCompleteAction;
        this.onAfterTerminate = onAfterTerminate;
    }

    @Override
    public final void onNext(Object value) {
        if (!this.done) {
            // With sourceMode set, the value stays in the queue and downstream gets a null only as
            // a signal to drain. poll then runs the item consumer.
            if (this.sourceMode != 0) {
                this.downstream.onNext(null);
                return;
            }
            try {
                this.onNextConsumer.accept(value);
            } catch (Throwable error) {
                fail(error);
                return;
            }
            this.downstream.onNext(value);
        }
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            try {
                this.onCompleteAction.run();
            } catch (Throwable error) {
                fail(error);
                return;
            }
            // done is set only after onCompleteAction succeeds, so a throwing action goes to fail
            // instead of completing downstream.
            this.done = true;
            this.downstream.onComplete();
            try {
                this.onAfterTerminate.run();
            } catch (Throwable ex) {
                LogConfig.reportError(ex);
            }
        }
    }

    @Override
    public final void onError(Throwable error) {
        Subscriber subscriber = this.downstream;
        if (this.done) {
            LogConfig.reportError(error);
            return;
        }
        this.done = true;
        boolean relay = true;
        try {
            this.onErrorConsumer.accept(error);
        } catch (Throwable ex) {
            // If the error consumer itself throws, downstream receives both errors combined
            // instead of the original one.
            subscriber.onError(new CombinedException(error, ex));
            relay = false;
        }
        if (relay) {
            subscriber.onError(error);
        }
        // The after-terminate action runs after downstream has been signalled, whether or not the
        // error consumer failed.
        try {
            this.onAfterTerminate.run();
        } catch (Throwable ex) {
            LogConfig.reportError(ex);
        }
    }

    @Override
    public final Object poll() throws Exception {
        CameraAttributesListener onErrorConsumer = this.onErrorConsumer;
        Object result;
        try {
            result = this.queue.poll();
        } catch (Throwable error) {
            // An error from the queue goes through the error consumer first and is then rethrown;
            // if the consumer also throws, both are thrown combined.
            try {
                onErrorConsumer.accept(error);
            } catch (Throwable ex) {
                throw new CombinedException(error, ex);
            }
            Throwable terminated = ExceptionHelper.TERMINATED;
            if (error instanceof Exception) {
                throw (Exception) error;
            }
            throw error;
        }
        if (result != null) {
            try {
                this.onNextConsumer.accept(result);
            } catch (Throwable error) {
                try {
                    try {
                        onErrorConsumer.accept(error);
                    } catch (Throwable ex) {
                        throw new CombinedException(error, ex);
                    }
                    Throwable terminated = ExceptionHelper.TERMINATED;
                    if (error instanceof Exception) {
                        throw (Exception) error;
                    }
                    throw error;
                } finally {
                    this.onAfterTerminate.run();
                }
            }
            this.onAfterTerminate.run();
        } else if (this.sourceMode == 1) {
            this.onCompleteAction.run();
            this.onAfterTerminate.run();
        }
        return result;
    }
}
