package ndrive;

/**
 * Receives the outcome of a stream of exactly one value or one error (a Handle): first the
 * Disposable that cancels it, then either onSuccess with the value or onError.
 */
public interface ZipSource {
    void onSubscribe(Disposable disposable);

    void onSuccess(Object value);

    void onError(Throwable error);
}
