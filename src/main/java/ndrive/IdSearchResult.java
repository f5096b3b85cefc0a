package ndrive;

/** A result that names one of the session's own items by id. */
public final class IdSearchResult extends SearchResult {
    public final String id;
    public final long rank;

    public IdSearchResult(String id, long rank) {
        this.id = id;
        this.rank = rank;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final SearchResult withRank(long rank) {
        return new IdSearchResult(this.id, rank);
    }
}
