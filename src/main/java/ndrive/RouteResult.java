package ndrive;

/** A route the search matched; only its id is kept. */
public final class RouteResult extends SearchResult {
    public final String id;
    public final long rank;

    public RouteResult(String id, long rank) {
        this.id = id;
        this.rank = rank;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final SearchResult withRank(long rank) {
        return new RouteResult(this.id, rank);
    }
}
