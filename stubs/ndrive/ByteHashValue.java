// Stand-in for Guava's hash code over bytes (internal in Guava): the bytes, shown as hex.
package ndrive;

public final class ByteHashValue {
    public final byte[] bytes;

    public ByteHashValue(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            text.append(HashValue.hexDigits[(b >> 4) & 15]).append(HashValue.hexDigits[b & 15]);
        }
        return text.toString();
    }
}
