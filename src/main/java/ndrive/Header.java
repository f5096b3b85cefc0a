/*
 * Base for records with a kind fixed at construction and mutable flags, timestamp and count. The
 * copy constructor copies all four, and toByteArray packs them into 32 bytes.
 */
package ndrive;

public abstract class Header {

    public int flags = 0;
    public long timestamp = 0L;
    public int count = 0;
    public final int kind;

    public Header(int kind) {
        this.kind = kind;
    }

    public Header(Header other) {
        this.kind = other.kind;
        this.timestamp = other.timestamp;
        this.flags = other.flags;
        this.count = other.count;
    }

    public byte[] toByteArray() {
        // Layout: kind at 0, timestamp at 4 through 11, flags at 12 and count at 28; bytes 16 to
        // 27 stay zero. putLong takes the offset before the value.
        final byte[] arr = new byte[32];
        ByteUtils.putInt(arr, kind, 0);
        ByteUtils.putLong(4, timestamp, arr);
        ByteUtils.putInt(arr, flags, 12);
        ByteUtils.putInt(arr, count, 28);

        return arr;
    }
}
