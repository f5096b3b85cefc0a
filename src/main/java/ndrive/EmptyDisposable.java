package ndrive;

/**
 * The handle given when nothing runs (a call that failed before it started, a scheduler already
 * disposed): disposing it does nothing, and it reads as disposed.
 */
public enum EmptyDisposable implements Disposable {
    INSTANCE;

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }

    /** Ends subscriber with error at once: this handle first, then the error. */
    public static void error(Throwable error, FlowSubscriber subscriber) {
        subscriber.onSubscribe(INSTANCE);
        subscriber.onError(error);
    }
}
