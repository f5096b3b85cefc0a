package ndrive;

/**
 * Text of the ASN.1 time values, which hold their digits as one byte a character.
 */
public final class TimeStrings {

    private TimeStrings() {
    }

    /** Each byte taken as one character (0-255). */
    public static String fromBytes(byte[] bytes) {
        char[] chars = new char[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            chars[i] = (char) (bytes[i] & 0xff);
        }
        return new String(chars);
    }
}
