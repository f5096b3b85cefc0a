package ndrive;

/**
 * Provides a substring implementation of a byte array.
 */
@SuppressWarnings("serial")
public final class ByteArraySlice extends LiteralBytes {
    public final int offset;
    public final int length;

    /**
     * Creates a slice of the specified original bytes.
     *
     * @param original   The array to represent a portion of.
     * @param offset     The offset of the first byte of the slice used as the literal's
     *                   value.
     * @param length      The length of the literal's value and the number of bytes
     *                   to use from original.
     */
    public ByteArraySlice(byte[] original, int offset, int length) {
        super(original);
        ByteSequence.checkRange(offset, offset + length, original.length);

        this.offset = offset;
        this.length = length;
    }

    /**
     * Gets the zero-based offset of the first byte of this literal's value
     * relative to the start of {@link #bytes}.
     *
     * @return The zero-based offset.
     */
    @Override
    public int getOffset() {
        return offset;
    }

    @Override
    public byte byteAt(int index) {
        // Return the byte at the indexed position, offset to the literal value's
        // position within original.  Checks the 'index' bounds.
        ByteSequence.checkIndex(index, length);
        return bytes[offset + index];
    }

    @Override
    public byte unsafeByteAt(int index) {
        // Return the byte at the indexed position, offset to the literal value's
        // position within original.  Does NOT check the 'index' bounds.
        return bytes[offset + index];
    }

    @Override
    public int getLength() {
        return length;
    }

    @Override
    public void copyTo(
            int sourceOffset, byte[] target, int targetOffset, int numberToCopy) {
        System.arraycopy(bytes, offset + sourceOffset, target, targetOffset, numberToCopy);
    }
}
