package ndrive;

import java.util.Arrays;

/** Byte array helpers of ByteArrayKey: a key keeps its own copy and hashes the contents. */
public final class ByteArrayUtils {

    private ByteArrayUtils() {
    }

    public static byte[] copy(byte[] bytes) {
        return bytes == null ? null : bytes.clone();
    }

    public static int hash(byte[] bytes) {
        return Arrays.hashCode(bytes);
    }
}
