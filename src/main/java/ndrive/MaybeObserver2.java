package ndrive;

/**
 * Observer of a stream of at most one value: onSubscribe first, then one of onSuccess (the value),
 * onComplete (no value) or onError.
 */
public interface MaybeObserver2 {
    void onSubscribe(Disposable disposable);

    void onSuccess(Object value);

    void onError(Throwable error);

    void onComplete();
}
