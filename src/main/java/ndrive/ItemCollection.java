package ndrive;

import java.util.List;

/** A list of items paged in; an index equal to its size is the end of what it holds. */
public final class ItemCollection {
    public final List items;

    public ItemCollection(List items) {
        this.items = items;
    }
}
