package ndrive;

/** One quick search hit in the results list; provider is where it comes from. */
public final class SearchResultItem {
    public final SearchResult2 result;
    public final PoiSource provider;

    public SearchResultItem(SearchResult2 result) {
        this.result = result;
        this.provider = result.getSource();
    }
}
