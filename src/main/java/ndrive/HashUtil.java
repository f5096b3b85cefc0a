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
}
