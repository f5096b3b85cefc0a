package ndrive;

/** A search's state: the category searched in and the response it got; copy makes a changed state. */
public final class SearchState {
    public final CategoryResult category;
    public final SearchResponse response;

    public SearchState(CategoryResult category, SearchResponse response) {
        this.category = category;
        this.response = response;
    }

    public final SearchState copy(CategoryResult category, SearchResponse response) {
        return new SearchState(category, response);
    }
}
