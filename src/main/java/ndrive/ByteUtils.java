package ndrive;

/** Shared argument checks and byte writing. */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** A payload handed to a script step must be present. */
    public static void checkPayload(Object payload) {
        if (payload == null) {
            throw new NullPointerException("payload");
        }
    }

    /** Writes value big-endian into the four bytes of array from offset. */
    public static void putInt(byte[] array, int value, int offset) {
        for (int i = 0; i < 4; i++) {
            array[offset + i] = (byte) (value >>> (24 - 8 * i));
        }
    }

    /** Writes value big-endian into the eight bytes of array from offset. */
    public static void putLong(int offset, long value, byte[] array) {
        for (int i = 0; i < 8; i++) {
            array[offset + i] = (byte) (value >>> (56 - 8 * i));
        }
    }
}
