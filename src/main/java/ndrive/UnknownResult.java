package ndrive;

/** A record of a type the app does not show; only its id is kept. */
public final class UnknownResult extends SearchResult {
    public final String id;
    public final long rank;

    public UnknownResult(String id, long rank) {
        this.id = id;
        this.rank = rank;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final SearchResult withRank(long rank) {
        return new UnknownResult(this.id, rank);
    }
}
