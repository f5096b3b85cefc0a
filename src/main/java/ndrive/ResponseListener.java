package ndrive;

/**
 * Told how a request ended: with its result or with the failure.
 */
public interface ResponseListener {
    void deliverResult(Object result);

    void reportFailure(Exception error);
}
