package ndrive;

/**
 * A licence request as sent: its body text and its type.
 */
public final class LicenseRequest {
    public final String body;
    public final RequestType type;

    public LicenseRequest(String body, RequestType type) {
        this.body = body;
        this.type = type;
    }
}
