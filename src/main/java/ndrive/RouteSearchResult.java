package ndrive;

/** A route the search matched; only its id is kept. */
public final class RouteSearchResult extends SearchResult {
    public final String id;
    public final long rank;

    public RouteSearchResult(String id, long rank) {
        this.id = id;
        this.rank = rank;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final SearchResult withRank(long rank) {
        return new RouteSearchResult(this.id, rank);
    }
}
