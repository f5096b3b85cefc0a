package ndrive;

import java.util.List;

/** Three lists shown together (the current items, the old ones, the last ones) and whether it was updated. */
public final class ListGroup {
    public final List items;
    public final List oldItems;
    public final List lastItems;
    public final boolean updated;

    public ListGroup(List items, List oldItems, List lastItems, boolean updated) {
        this.items = items;
        this.oldItems = oldItems;
        this.lastItems = lastItems;
        this.updated = updated;
    }
}
