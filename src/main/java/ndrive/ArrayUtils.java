package ndrive;

/**
 * Array helpers.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The items' texts, separated by ", " ("null" for a null item). */
    /** The first element, or null for an empty array. */
    public static Object firstOrNull(Object[] items) {
        return items.length == 0 ? null : items[0];
    }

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
}
