package ndrive;

/**
 * Observer of a stream that carries no values (AbstractFlowable): onSubscribe first, then one of
 * onComplete or onError.
 */
public interface FlowSubscriber<T> {
    void onSubscribe(Disposable disposable);

    void onComplete();

    void onError(Throwable error);
}
