/*
 * Wraps a downstream subscriber and runs side-effect callbacks around its signals: a per-item
 * callback before a value is forwarded, an error callback before a failure is forwarded, a
 * completion callback before completion is forwarded, and a finally callback after either terminal
 * signal. The inherited done flag gates every signal, so nothing runs once the stream has
 * terminated. A callback that throws on the item or completion path goes to the inherited fail
 * method. In fused mode, values are pulled through poll, which runs the same callbacks on each
 * polled value. When a callback fails while an error is already being handled, both are delivered
 * as one CombinedException.
 */
package ndrive;

public final class CallbackSubscriber extends SubscriberBase {

    public final CameraAttributesListener onNextAction;
    public final CameraAttributesListener onErrorAction;
    public final Action onCompleteAction;
    public final Action onFinallyAction;

    public CallbackSubscriber(ParallelSource subscriberSource, CameraAttributesListener onNextAction, CameraAttributesListener onErrorAction, Action onCompleteAction, Action onFinallyAction) {
        super(subscriberSource);
        this.onNextAction = onNextAction;
        this.onErrorAction = onErrorAction;
        this.onCompleteAction = onCompleteAction;
        this.onFinallyAction = onFinallyAction;
    }

    @Override
    public final void onNext(Object t) {
        if (this.done) {
            return;
        }
        // In fused mode the value is not delivered here: downstream is signalled with null and
        // pulls the value through poll, where onNextAction runs instead.
        if (this.fusionMode != 0) {
            this.downstream.onNext(null);
            return;
        }
        try {
            // The callback runs before forwarding, so a throwing callback keeps the value from
            // reaching downstream.
            this.onNextAction.onNext(t);
        } catch (Throwable error) {
            fail(error);
            return;
        }
        this.downstream.onNext(t);
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        // The completion callback runs before done is set; if it throws, fail takes the error and
        // completion is not forwarded.
        try {
            this.onCompleteAction.run();
        } catch (Throwable error) {
            fail(error);
            return;
        }
        this.done = true;
        this.downstream.onComplete();
        // Downstream has already completed, so a non-fatal error from the finally callback can
        // only be reported globally.
        try {
            this.onFinallyAction.run();
        } catch (Throwable error) {
            RxPlugins.throwIfFatal(error);
            LogConfig.reportError(error);
        }
    }

    /**
     * False tells the caller the value was not consumed, both after termination and when the
     * callback threw; otherwise the downstream's own answer is returned.
     */
    @Override
    public final boolean tryOnNext(Object t) {
        if (this.done) {
            return false;
        }
        try {
            this.onNextAction.onNext(t);
        } catch (Throwable error) {
            fail(error);
            return false;
        }
        return this.downstream.tryOnNext(t);
    }

    @Override
    public final void onError(Throwable error) {
        Subscriber downstream = this.downstream;
        // An error arriving after termination is reported globally instead, so downstream never
        // gets a second terminal signal.
        if (this.done) {
            LogConfig.reportError(error);
            return;
        }
        // done is set before the callback runs, so any signal it triggers re-entrantly is ignored.
        this.done = true;
        handled: {
            try {
                this.onErrorAction.onNext(error);
            } catch (Throwable inner) {
                RxPlugins.throwIfFatal(inner);
                // A failing error callback replaces the original error with both combined, so
                // neither is lost.
                downstream.onError(new CombinedException(error, inner));
                break handled;
            }
            downstream.onError(error);
        }
        try {
            this.onFinallyAction.run();
        } catch (Throwable inner) {
            RxPlugins.throwIfFatal(inner);
            LogConfig.reportError(inner);
        }
    }

    @Override
    public final Object poll() {
        try {
            CameraAttributesListener onErrorAction = this.onErrorAction;
            Object value;
            try {
                // If the queue throws, the error callback sees the error and it is rethrown; if
                // the callback also throws, both are thrown as one CombinedException.
                value = this.queue.poll();
            } catch (Throwable error) {
                RxPlugins.throwIfFatal(error);
                try {
                    onErrorAction.onNext(error);
                } catch (Throwable inner) {
                    throw new CombinedException(error, inner);
                }
                TerminatedThrowable exceptionMarker = ThrowableAccumulator.NO_FURTHER_EXCEPTIONS;
                if (error instanceof Exception) {
                    throw (Exception) error;
                }
                throw error;
            }
            Action onFinallyAction = this.onFinallyAction;
            if (value != null) {
                try {
                    // On a failing item callback, the error callback runs and the error is
                    // rethrown; the finally block makes onFinallyAction run on this path as well.
                    this.onNextAction.onNext(value);
                } catch (Throwable error) {
                    try {
                        RxPlugins.throwIfFatal(error);
                        try {
                            onErrorAction.onNext(error);
                        } catch (Throwable inner) {
                            throw new CombinedException(error, inner);
                        }
                        TerminatedThrowable exceptionMarker = ThrowableAccumulator.NO_FURTHER_EXCEPTIONS;
                        if (error instanceof Exception) {
                            throw (Exception) error;
                        }
                        throw error;
                    } finally {
                        onFinallyAction.run();
                    }
                }
                onFinallyAction.run();
            } else if (this.fusionMode == 1) {
                this.onCompleteAction.run();
                onFinallyAction.run();
            }
            return value;
        } catch (Throwable thrown) {
            // Checked exceptions from the body pass through sneakyThrow, so poll needs no throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
