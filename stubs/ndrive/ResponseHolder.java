// Stand-in for the ads SDK's banner request (ads are not served here): its kind, which the load's
// client, answering no fill, never reads.
package ndrive;

public final class ResponseHolder extends GeneratedMessageBase {
    public final int kind;

    public ResponseHolder(int kind) {
        this.kind = kind;
    }
}
