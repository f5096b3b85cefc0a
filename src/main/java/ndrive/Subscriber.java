package ndrive;

/**
 * Receives onSubscribe first, then any number of onNext, then at most one of onError or onComplete.
 */
public interface Subscriber<T> {
    void onSubscribe(Subscription subscription);

    void onNext(T value);

    void onError(Throwable error);

    void onComplete();
}
