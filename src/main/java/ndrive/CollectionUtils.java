package ndrive;

import java.util.AbstractMap;

/** Sizes collections are made with. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The size of a collection, or 10 for any other iterable, as a capacity for a copy of it. */
    public static int sizeOrDefault(Iterable iterable) {
        return CollectionUtils3.collectionSizeOrDefault(iterable);
    }

    /** A map that holds expectedSize entries without growing. */
    public static AbstractMap newMapWithExpectedSize(int expectedSize) {
        return ObservableFactory.newMapWithExpectedSize(expectedSize);
    }
}
