package ndrive;

/**
 * Passes its source task on, calling onError with the error before it is handed down, onComplete
 * before completion, and onFinally once after either (doOnError / doOnComplete / doFinally).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CallbackTask extends CompletableTask {
    public final ObservableCore source;
    public final Acceptor onError;
    public final Action onComplete;
    public final Action onFinally;

    public CallbackTask(ObservableCore source, Acceptor onError, Action onComplete, Action onFinally) {
        this.source = source;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onFinally = onFinally;
    }

    /** Calls onComplete when the source completes. */
    public CallbackTask(ObservableCore source, Action onComplete) {
        this(source, RxFunctions.EMPTY_CONSUMER, onComplete, RxFunctions.EMPTY_ACTION);
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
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
                try {
                    onError.accept(error);
                } catch (Throwable e) {
                    RxPlugins.throwIfFatal(e);
                    if (e != error) {
                        error.addSuppressed(e);
                    }
                }
                super.onError(error);
                runFinally();
            }

            @Override
            public void onComplete() {
                if (done) {
                    return;
                }
                try {
                    CallbackTask.this.onComplete.run();
                } catch (Throwable e) {
                    RxPlugins.throwIfFatal(e);
                    super.onError(e);
                    runFinally();
                    return;
                }
                super.onComplete();
                runFinally();
            }
        });
    }

    void runFinally() {
        try {
            onFinally.run();
        } catch (Throwable e) {
            RxPlugins.throwIfFatal(e);
            LogConfig.reportError(e);
        }
    }
}
