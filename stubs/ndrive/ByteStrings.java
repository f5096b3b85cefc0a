// The ASN.1 library's byte-to-text helper under the name ByteArrayValue calls: TimeStrings' fromBytes.
package ndrive;

public final class ByteStrings {
    private ByteStrings() {
    }

    public static String fromBytes(byte[] bytes) {
        return TimeStrings.fromBytes(bytes);
    }
}
