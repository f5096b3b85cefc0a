package ndrive;

/**
 * Where the search screens get results: the search repository they query.
 */
public final class SearchSource {
    public final SearchEngine repository;

    public SearchSource(SearchEngine repository) {
        this.repository = repository;
    }
}
