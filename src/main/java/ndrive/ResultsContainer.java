package ndrive;

import java.util.List;
import java.util.Map;

/**
 * Catalog results: the items in the order they were loaded, and the same items by their id.
 */
public final class ResultsContainer {
    public final List items;
    public final Map itemsById;

    public ResultsContainer(List items, Map itemsById) {
        this.items = items;
        this.itemsById = itemsById;
    }
}
