package ndrive;

/**
 * hashCode step for long fields: (result + Long.hashCode(value)) * 31.
 */
public final class HashUtil {

    private HashUtil() {
    }

    public static int mixLong(int result, long value) {
        return (result + Long.hashCode(value)) * 31;
    }

    public static int addLong(int result, long value) {
        return mixLong(result, value);
    }

    /** The same step for a text field; a null text adds 0. */
    public static int addString(int result, String value) {
        return (result + (value == null ? 0 : value.hashCode())) * 31;
    }
}
