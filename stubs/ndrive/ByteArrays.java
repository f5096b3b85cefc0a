// Stand-in for the outside libraries' byte array helpers: the shared empty array and a content hash.
package ndrive;

import java.util.Arrays;

public final class ByteArrays {
    public static final byte[] EMPTY = new byte[0];

    public static int hashCode(byte[] bytes) {
        return Arrays.hashCode(bytes);
    }
}
