package ndrive;

/**
 * Hashing of byte contents for the ASN.1 values.
 */
public final class ByteUtil {

    private ByteUtil() {
    }

    /** A hash of the bytes' contents (0 for null), equal for equal contents. */
    public static int hash(byte[] bytes) {
        return java.util.Arrays.hashCode(bytes);
    }
}
