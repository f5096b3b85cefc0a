package ndrive;

/**
 * Array helpers.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The items' texts, separated by ", " ("null" for a null item). */
    public static String joinToString(Object[] items) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(items[i]);
        }
        return builder.toString();
    }

    /** The arguments of an engine call, in order. */
    public static Object[] toArgs(Object... args) {
        return args;
    }
}
