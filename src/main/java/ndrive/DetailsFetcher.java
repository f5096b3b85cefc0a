package ndrive;

import java.util.ArrayList;
import java.util.List;

/** Runs a place's detail lookups (DetailsSource) one after another into one stream of results. */
public final class DetailsFetcher {
    public SearchEngine engine;

    public DetailsFetcher(SearchEngine engine) {
        this.engine = engine;
    }

    public final Observable3 fetch(List sources, SearchResult2 place) {
        List streams = new ArrayList();
        for (Object source : sources) {
            streams.add(((Reducer) source).apply(place));
        }
        // Only a place a lookup gives (the place with its details) updates the screen.
        return Observable3.concat(streams).filter(found -> found instanceof SearchResult2);
    }
}
