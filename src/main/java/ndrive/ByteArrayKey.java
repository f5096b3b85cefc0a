/*
 * Map key that pairs an int tag with byte contents. Two keys are equal only when their tags match
 * and their arrays hold the same bytes, and the hash XORs the tag with a hash of those bytes.
 */
package ndrive;

import java.util.Arrays;

public final class ByteArrayKey {
    public final byte[] bytes;
    public final int tag;

    public ByteArrayKey(int tag, byte[] bytes) {
        this.bytes = ByteArrayUtils.copy(bytes);
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof ByteArrayKey) && ((ByteArrayKey) other).tag == this.tag && Arrays.equals(((ByteArrayKey) other).bytes, this.bytes);
    }

    @Override
    public final int hashCode() {
        return this.tag ^ ByteArrayUtils.hash(this.bytes);
    }
}
