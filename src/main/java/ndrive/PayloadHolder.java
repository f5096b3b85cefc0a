/*
 * Pairs an event's encoding with its payload bytes and refuses null for either, so both fields are
 * always set.
 */
package ndrive;

/** An event's payload bytes and their encoding. */
public final class PayloadHolder {
    public static final byte[] DEFAULT_PAYLOAD = new byte[0];

    public final EncodingHolder encoding;
    public final byte[] bytes;

    public PayloadHolder(EncodingHolder encoding, byte[] bytes) {
        if (encoding == null) {
            throw new NullPointerException("encoding is null");
        }
        if (bytes == null) {
            throw new NullPointerException("bytes is null");
        }
        // The array is stored as given, not copied.
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
