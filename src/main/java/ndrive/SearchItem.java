package ndrive;

/**
 * A search hit found by a category query: details holds that category once it is looked up
 * (null until then).
 */
public final class SearchItem extends CategorySource {
    public final String query;
    public final CategoryResult details;

    public SearchItem(SearchResult2 base, String query, CategoryResult details, Object currentState) {
        super(base, currentState);
        this.query = query;
        this.details = details;
    }

    @Override
    public final CategorySource mapResult(CategoryResult result, Object state) {
        return new SearchItem(this, query, result, state);
    }
}
