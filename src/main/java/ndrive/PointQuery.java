package ndrive;

import java.util.List;

/**
 * Kind 2: the favourite a place was saved as, among the favourites found by its name near it (the
 * one with its original id, else the one with its name); nothing when none is (the steps after it
 * read favourites).
 */
@SuppressWarnings({"rawtypes"})
public final class PointQuery implements Reducer {
    public final int kind;
    public final SearchResult2 place;

    public PointQuery(int kind, SearchResult2 place) {
        this.kind = kind;
        this.place = place;
    }

    @Override
    public final Object apply(Object value) {
        Favourite byName = null;
        for (Object item : (List) value) {
            Favourite favourite = (Favourite) item;
            if (place.getOriginalId() != null && place.getOriginalId().equals(favourite.getOriginalId())) {
                return Observable2.just(favourite);
            }
            if (byName == null && place.getOriginalName() != null && place.getOriginalName().equals(favourite.getOriginalName())) {
                byName = favourite;
            }
        }
        return byName != null ? Observable2.just(byName) : Observable2.empty();
    }
}
