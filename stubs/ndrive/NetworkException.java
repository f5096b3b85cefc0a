// Stand-in for the Google Mobile Ads SDK's network failure (ads are not served here): a failed
// request with its error code.
package ndrive;

public final class NetworkException extends Exception {
    public final int code;

    public NetworkException(int code, String message) {
        super(message);
        this.code = code;
    }
}
