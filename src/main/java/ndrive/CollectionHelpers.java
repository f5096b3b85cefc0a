package ndrive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * List shorthands: the first element or null, a list of given elements (or of those not null), the
 * last index, a copy.
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static List listOf(Object[] elements) {
        return elements.length == 0 ? new ArrayList() : Arrays.asList(elements);
    }

    /** The given elements that are not null, in order. */
    public static List listOfNotNull(Object[] elements) {
        ArrayList list = new ArrayList(elements.length);
        for (Object element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }

    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    public static List copyToList(List list) {
        return new ArrayList(list);
    }
}
