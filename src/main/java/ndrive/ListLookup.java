package ndrive;

import java.util.List;

/**
 * Kind 1: the recent of a list that stands for place (the same original id, or the same id), as a
 * one-value stream; empty when the list has none.
 */
@SuppressWarnings({"rawtypes"})
public final class ListLookup implements Reducer {
    public final int kind;
    public final SearchResult2 place;

    public ListLookup(int kind, SearchResult2 place) {
        this.kind = kind;
        this.place = place;
    }

    @Override
    public final Object apply(Object value) {
        for (Object entry : (List) value) {
            Candidate recent = (Candidate) entry;
            if (place.id != null && (place.id.equals(recent.originalId) || place.id.equals(recent.id))) {
                return Observable3.just(recent);
            }
        }
        return Observable3.empty();
    }
}
