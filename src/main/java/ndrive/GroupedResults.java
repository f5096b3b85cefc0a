package ndrive;

import android.util.SparseArray;

/** Search results of a query grouped by category ordinal, and how many results there were in all. */
public final class GroupedResults {
    public final SearchQuery query;
    public final SparseArray groups;
    public final int size;

    public GroupedResults(SearchQuery query, SparseArray groups, int size) {
        this.query = query;
        this.groups = groups;
        this.size = size;
    }
}
