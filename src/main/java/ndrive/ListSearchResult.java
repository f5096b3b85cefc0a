package ndrive;

import java.util.List;

/**
 * A POI's amenities the engine reports: the POI's name, the amenity type (1 default, 2 the
 * other kind the engine knows) and the (name, value) entries.
 */
public final class ListSearchResult extends SearchResult {
    public final String id;
    public final String name;
    public final int amenityType;
    public final List items;
    public final long rank;

    public ListSearchResult(String id, String name, int amenityType, List items, long rank) {
        this.id = id;
        this.name = name;
        this.amenityType = amenityType;
        this.items = items;
        this.rank = rank;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final SearchResult withRank(long rank) {
        return new ListSearchResult(this.id, this.name, this.amenityType, this.items, rank);
    }
}
