package ndrive;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * Big-endian reader over a byte array: data holds the bytes, position the next one to read and
 * limit the end of the readable part.
 */
public final class ByteReader {
    public static final byte[] EMPTY = new byte[0];

    public byte[] data;
    public int position;
    public int limit;

    public ByteReader() {
        this.data = EMPTY;
    }

    /** A zeroed array of that size, all of it readable. */
    public ByteReader(int size) {
        this.data = new byte[size];
        this.limit = size;
    }

    public ByteReader(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    /** The first limit bytes of data are readable. */
    public ByteReader(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
    }

    /** Keeps the array when it is big enough, else makes a new one; the reader starts over. */
    public final void reset(int limit) {
        if (this.data.length < limit) {
            this.data = new byte[limit];
        }
        setData(limit, this.data);
    }

    public final void setData(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    /** Grows the array to at least size bytes, keeping its content. */
    public final void ensureCapacity(int size) {
        if (size > this.data.length) {
            this.data = Arrays.copyOf(this.data, size);
        }
    }

    public final int bytesLeft() {
        return this.limit - this.position;
    }

    public final void setPosition(int position) {
        if (position < 0 || position > this.limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + this.limit);
        }
        this.position = position;
    }

    public final void setLimit(int limit) {
        if (limit < 0 || limit > this.data.length) {
            throw new IllegalArgumentException("limit " + limit + " outside 0.." + this.data.length);
        }
        this.limit = limit;
    }

    public final void skipBytes(int count) {
        setPosition(this.position + count);
    }

    public final int readUnsignedByte() {
        return this.data[this.position++] & 0xFF;
    }

    public final int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public final int readUnsignedInt24() {
        return (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public final int readInt() {
        return (readUnsignedByte() << 24) | (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }

    /** Four bytes of seven bits each (ID3 sizes): 0x00 0x00 0x02 0x01 gives 257. */
    public final int readSynchSafeInt() {
        return (readUnsignedByte() << 21) | (readUnsignedByte() << 14) | (readUnsignedByte() << 7) | readUnsignedByte();
    }

    /** Copies the next length bytes into buffer at offset. */
    public final void read(byte[] buffer, int offset, int length) {
        System.arraycopy(this.data, this.position, buffer, offset, length);
        this.position += length;
    }

    public final String readString(int length, Charset charset) {
        String text = new String(this.data, this.position, length, charset);
        this.position += length;
        return text;
    }
}
