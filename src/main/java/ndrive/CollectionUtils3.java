package ndrive;

import java.util.Collection;

public final class CollectionUtils3 {
    private CollectionUtils3() {
    }

    /** Size of a Collection, or 10 for any other iterable: the starting capacity of a copy. */
    public static int collectionSizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
