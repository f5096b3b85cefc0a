package ndrive;

/**
 * An HTTP reply as read: the body text (null when there was none), the status code and the
 * server's request id header when it sent one.
 */
public final class RawResponse {
    public final String body;
    public final int statusCode;
    public String requestId;

    public RawResponse(String body, int statusCode) {
        this.body = body;
        this.statusCode = statusCode;
    }
}
