package ndrive;

/** Lower-case hex digits, and the shared buffer a SHA-256 digest (32 bytes) is written into as 64 hex chars. */
public final class HexUtils {
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
    public static final char[] scratch = new char[64];

    private HexUtils() {
    }
}
