package ndrive;

/** A result that names a category of the store by id. */
public final class CategoryLookup extends SearchResult {
    public final String id;
    public final long rank;

    public CategoryLookup(String id, long rank) {
        this.id = id;
        this.rank = rank;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final SearchResult withRank(long rank) {
        return new CategoryLookup(this.id, rank);
    }
}
