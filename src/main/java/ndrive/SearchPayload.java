package ndrive;

import android.util.SparseArray;

/**
 * One quick search answer: the conditions it ran under, its results by section (keyed by
 * SearchResultType ordinal, each a list of items) and how many results there are in all.
 */
public final class SearchPayload {
    public final SearchStatus status;
    public final SparseArray sections;
    public final int resultCount;

    public SearchPayload(SearchStatus status, SparseArray sections, int resultCount) {
        this.status = status;
        this.sections = sections;
        this.resultCount = resultCount;
    }
}
