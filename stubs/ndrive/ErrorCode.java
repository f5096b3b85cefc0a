// Stand-in for the Play billing library (billing is not served here): the results the client reports when
// it refuses a call before reaching the store.
package ndrive;

public final class ErrorCode {
    public static final ErrorMessage notReady = new ErrorMessage(-1, "Service not connected.");
    public static final ErrorMessage featureNotSupported = new ErrorMessage(-2, "Client does not support acknowledging purchases.");
    public static final ErrorMessage timeout = new ErrorMessage(-3, "Timeout communicating with service.");
    public static final ErrorMessage invalidToken = new ErrorMessage(5, "Invalid purchase token.");

    private ErrorCode() {
    }
}
