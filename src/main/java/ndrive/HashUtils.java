package ndrive;

/**
 * Steps of the value classes' hashCode: add a field's hash to the running result, then multiply.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /** (result + hash of value, 0 for null) * multiplier. */
    public static int mix(Object value, int result, int multiplier) {
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
