// Stand-in for the media player library's bit reader over a byte array (its internals are not part
// of this build): only what BitStreamHeader calls, reading most significant bit first.
package ndrive;

public final class ParsableBitArray {
    public final byte[] data;
    public int bitPosition;

    /** The byte only picks this constructor; reading starts at byte offset. */
    public ParsableBitArray(byte unused, byte[] data, int offset) {
        this.data = data;
        this.bitPosition = offset * 8;
    }

    /** Skips count bits. */
    public final void skipBits(int count) {
        this.bitPosition += count;
    }

    /** Reads count bits (up to 32) as an unsigned value. */
    public final int readBits(int count) {
        int value = 0;
        for (int n = 0; n < count; n++, this.bitPosition++) {
            int bit = (this.data[this.bitPosition >> 3] >> (7 - (this.bitPosition & 7))) & 1;
            value = (value << 1) | bit;
        }
        return value;
    }
}
