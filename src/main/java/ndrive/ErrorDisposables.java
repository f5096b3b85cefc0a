package ndrive;

/**
 * Ends a value-less stream's subscriber at once with an error, handing it an already disposed
 * disposable first.
 */
public final class ErrorDisposables {
    private ErrorDisposables() {
    }

    public static void error(Throwable error, FlowSubscriber subscriber) {
        subscriber.onSubscribe(DisposableHelper.DISPOSED);
        subscriber.onError(error);
    }
}
