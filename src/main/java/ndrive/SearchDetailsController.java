/*
 * Only holds the search engine it is built with.
 */
package ndrive;

public final class SearchDetailsController {
    public final SearchEngine searchEngine;

    public SearchDetailsController(SearchEngine searchEngine) {
        this.searchEngine = searchEngine;
    }
}
