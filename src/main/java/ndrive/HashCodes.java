package ndrive;

/** Hash code steps shared by the value classes' hashCode. */
public final class HashCodes {

    private HashCodes() {
    }

    /** Adds value's hash (0 for null) to hash, then multiplies by multiplier. */
    public static int combine(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
