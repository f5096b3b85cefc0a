package ndrive;

/**
 * One lookup of DetailsFetcher for a place: 0 the place's details from the search service, 1 the
 * places around it, 2 and 3 the same two from the search service's current source mode, which
 * DetailsFetcher skips when no engine is set.
 */
public final class DetailsSource implements Reducer {
    public final DetailsFetcher fetcher;
    public final int kind;

    public DetailsSource(DetailsFetcher fetcher, int kind) {
        this.fetcher = fetcher;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object place) {
        SearchEngine engine = fetcher.engine;
        if (engine == null) {
            return Observable3.empty();
        }
        switch (kind) {
            case 0:
            case 2:
                return Observable3.wrap(engine.fetchPoiDetails((SearchResult2) place));
            case 1:
            case 3:
                return Observable3.wrap(engine.searchAround((SearchResult2) place));
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
