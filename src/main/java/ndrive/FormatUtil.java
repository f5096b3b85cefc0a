package ndrive;

/**
 * hashCode step for float fields.
 */
public final class FormatUtil {

    private FormatUtil() {
    }

    /** (result + Float.hashCode(value)) * multiplier. */
    public static int mixFloat(int result, int multiplier, float value) {
        return (result + Float.hashCode(value)) * multiplier;
    }
}
