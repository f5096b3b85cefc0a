/*
 * Box type whose constructor passes every argument unchanged to BoxBase. It also has a static
 * helper that builds a big-endian 32-bit int from four bytes of a buffer.
 */
package ndrive;

public final class BinaryBox extends BoxBase {
    public BinaryBox(BoxHeader header, TrackInfo trackInfo, long sequenceNumber, long epoch, long timestamp, long duration, long flags, int filterId) {
        super(header, trackInfo, sequenceNumber, epoch, timestamp, duration, flags, filterId);
    }

    /**
     * Reads buffer[offset] through buffer[offset+3], most significant byte first, so the bytes
     * 0x01 0x02 0x03 0x04 give 0x01020304. Fewer than four bytes from offset throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int readBigEndianInt(int offset, byte[] buffer) {
        int offset2 = offset + 1;
        int top = (buffer[offset] & 255) << 24;
        int offset3 = offset2 + 1;
        int upper = top | ((buffer[offset2] & 255) << 16);
        int offset4 = offset3 + 1;
        return upper | ((buffer[offset3] & 255) << 8) | (buffer[offset4] & 255);
    }
}
