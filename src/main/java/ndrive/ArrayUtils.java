package ndrive;

import java.util.ArrayList;
import java.util.Arrays;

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

    /** The arguments of an engine call, in order. */
    public static Object[] toArgs(Object... args) {
        return args;
    }

    /** The items as a list, in order. */
    public static ArrayList listOf(Object[] items) {
        return new ArrayList(Arrays.asList(items));
    }

    /** The items as a list, in order, nulls kept: listOf under the name other call sites use. */
    public static ArrayList toList(Object[] items) {
        return listOf(items);
    }

    /** The same, under ActivationAction's name. */
    public static ArrayList asList(Object[] items) {
        return listOf(items);
    }

    /** The items that are not null, in order. */
    public static ArrayList listOfNotNull(Object[] items) {
        ArrayList list = new ArrayList(items.length);
        for (Object item : items) {
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }
}
