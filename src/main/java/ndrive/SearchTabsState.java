package ndrive;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.List;

/**
 * One quick search result split for the car tabs: SearchGroup per filter group ordinal, and which
 * ordinals carry a warning. savedState is what the fragment keeps to rebuild it.
 */
public final class SearchTabsState {
    public final SearchParams params;
    public final SparseArray groups;
    public final SparseBooleanArray warnings;
    public final SavedSearchState savedState;

    public SearchTabsState(SearchParams params, List items, SparseArray groups, SparseBooleanArray warnings) {
        this.params = params;
        this.groups = groups;
        this.warnings = warnings;
        this.savedState = new SavedSearchState(params, items);
    }
}
