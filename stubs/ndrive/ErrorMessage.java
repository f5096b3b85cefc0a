// Stand-in for the Play billing library (billing is not served here): a store call's result, its response
// code and debug message.
package ndrive;

public final class ErrorMessage {
    public final int responseCode;
    public final String debugMessage;

    public ErrorMessage(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    @Override
    public final String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
