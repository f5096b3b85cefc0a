package ndrive;

import java.util.LinkedHashSet;
import java.util.Set;

/** Set arithmetic that keeps the first set's order. */
public final class SetUtils {
    private SetUtils() {
    }

    /** The elements of first, then those of second not in it. */
    public static Set union(Set first, Iterable second) {
        LinkedHashSet result = new LinkedHashSet(first);
        for (Object element : second) {
            result.add(element);
        }
        return result;
    }

    /** The elements of first that second does not hold. */
    public static Set minus(Set first, Iterable second) {
        LinkedHashSet result = new LinkedHashSet(first);
        for (Object element : second) {
            result.remove(element);
        }
        return result;
    }
}
