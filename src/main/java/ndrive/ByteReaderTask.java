/*
 * Range task whose only addition is a static helper that decodes four bytes as a big-endian int.
 */
package ndrive;

public final class ByteReaderTask extends RangeTask {
    /**
     * Masking each byte with 0xFF stops sign extension, so bytes 01 02 03 04 give 16909060. The
     * caller must make sure offset+3 is inside the array.
     */
    public static int readIntBigEndian(int offset, byte[] serialized) {
        return ((serialized[offset] & 0xFF) << 24) | ((serialized[offset + 1] & 0xFF) << 16) |
                ((serialized[offset + 2] & 0xFF) << 8) | (serialized[offset + 3] & 0xFF);
    }

    public ByteReaderTask(MultiProtocolHandler multiProtocolHandler, Schedulable timerActor,
                          long startPosition, long targetPosition, long stepSize, int iAdId) {
        super(multiProtocolHandler, timerActor, startPosition, targetPosition, stepSize, iAdId);
    }
}
