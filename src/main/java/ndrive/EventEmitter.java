package ndrive;

/**
 * The side of a created stream that its body emits into.
 */
public interface EventEmitter {
    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
