package ndrive;

/**
 * The receiving end of a stream whose subscription is a Disposable: handed it first, then the
 * values, then one end (an error or completion).
 */
public interface Observer {
    void onSubscribe(Disposable disposable);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
