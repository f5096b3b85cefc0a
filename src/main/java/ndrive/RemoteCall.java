package ndrive;

/**
 * A call made on a connected service client; the outcome goes to the callback.
 */
public interface RemoteCall {
    void accept(Object client, Object callback);
}
