package ndrive;

/** Hands a one-shot job's outcome on: a value, nothing, or an error; setDisposable ties its cancellation. */
public interface ResultEmitter {
    void onSuccess(Object value);

    void onComplete();

    void onError(Throwable error);

    void setDisposable(Disposable disposable);
}
