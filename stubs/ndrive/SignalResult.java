// Stand-in for the Google Mobile Ads SDK's result of a signal request: its value, when it was made
// (-1: never) and its status code.
package ndrive;

public final class SignalResult {
    public final String value;
    public final long creationTime;
    public final int status;

    public SignalResult(String value, long creationTime, int status) {
        this.value = value;
        this.creationTime = creationTime;
        this.status = status;
    }

    /** No value, with the given status. */
    public SignalResult(int status) {
        this(null, -1, status);
    }
}
