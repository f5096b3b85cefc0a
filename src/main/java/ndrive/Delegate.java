package ndrive;

/**
 * Receives what a wrapped source produces: each value, a failure, or a request to flush what it
 * holds.
 */
public interface Delegate {
    void emitNext(Object value);

    void onError(Throwable error);

    void flushDelegate();
}
