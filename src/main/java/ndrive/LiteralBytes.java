package ndrive;

import java.io.Serializable;

/** A byte sequence holding all of an array's bytes (ByteArraySlice holds a part of one). */
@SuppressWarnings("serial")
public class LiteralBytes extends ByteSequence implements Serializable {
    public final byte[] bytes;

    public LiteralBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    /** The offset of the first byte in {@link #bytes}. */
    public int getOffset() {
        return 0;
    }

    public byte byteAt(int index) {
        return bytes[index];
    }

    /** byteAt without the bounds check. */
    public byte unsafeByteAt(int index) {
        return bytes[index];
    }

    public int getLength() {
        return bytes.length;
    }

    public void copyTo(int sourceOffset, byte[] target, int targetOffset, int numberToCopy) {
        System.arraycopy(bytes, sourceOffset, target, targetOffset, numberToCopy);
    }
}
