package ndrive;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.LinkedHashMap;

/** Sizes collections are made with. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The size of a collection, or 10 for any other iterable, as a capacity for a copy of it. */
    public static int sizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }

    /** A map that holds expectedSize entries without growing. */
    public static AbstractMap newMapWithExpectedSize(int expectedSize) {
        return new LinkedHashMap(expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f));
    }
}
