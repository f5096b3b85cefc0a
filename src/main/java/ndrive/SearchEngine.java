package ndrive;

/** The place search service the screens and services are handed (SearchRepository). */
public interface SearchEngine {

    Observable2 fetchPoiDetails(SearchResult2 selected);

    PoiSource getSourceMode();

    Observable2 searchAround(SearchResult2 selected);
}
