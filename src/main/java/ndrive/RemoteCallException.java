package ndrive;

/**
 * A server call that failed before a usable reply came back; code tells why (negative values are
 * the client's own error codes).
 */
public final class RemoteCallException extends Exception {
    public final int code;

    public RemoteCallException(int code) {
        super("Remote call failed: " + code);
        this.code = code;
    }
}
