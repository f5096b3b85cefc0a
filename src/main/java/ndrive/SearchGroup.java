package ndrive;

import java.util.List;

/**
 * What one car search tab shows: its results for the search key, or (with no results) the
 * warning to show instead.
 */
public final class SearchGroup {
    public final Object key;
    public final List items;
    public final CompositeKey warning;

    public SearchGroup(Object key, List items, CompositeKey warning) {
        this.key = key;
        this.items = items;
        this.warning = warning;
    }
}
