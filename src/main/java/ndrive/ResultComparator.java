package ndrive;

/**
 * Compares found places with the place they were looked up for. Kind 1 keeps the results of the
 * same kind as that place.
 */
public final class ResultComparator implements Predicate {
    public final int kind;
    public final SearchResult2 query;

    public ResultComparator(int kind, SearchResult2 query) {
        this.kind = kind;
        this.query = query;
    }

    @Override
    public final boolean test(Object value) {
        return ((SearchResult2) value).getKind() == query.getKind();
    }
}
