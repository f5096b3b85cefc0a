// Stand-in for the Play billing library's result of a client setup (billing is not served here): its
// response code (0 when connected) and the message that tells why not.
package ndrive;

public final class SetupResult {
    public final int responseCode;
    public final String debugMessage;

    public SetupResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
