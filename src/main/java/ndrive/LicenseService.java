package ndrive;

/**
 * The licence server's request API as the API factory builds it: one request with the body text and
 * its type, answered by one handle to the response text.
 */
public interface LicenseService {
    @ApiRequest
    Handle request(@ApiParam String body, @ApiParam RequestType type);
}
