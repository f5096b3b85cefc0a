package ndrive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * List shorthands: the first element or null, a list of given elements, the last index, a copy.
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

    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    public static List copyToList(List list) {
        return new ArrayList(list);
    }
}
