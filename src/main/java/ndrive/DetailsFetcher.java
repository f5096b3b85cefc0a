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
        // A lookup that has nothing for this kind of place (an error, as searchAround gives a
        // favourite) leaves the others to answer.
        for (Object source : sources) {
            streams.add(Observable3.wrap((ObservableCore) ((Reducer) source).apply(place)).onErrorResumeNext(error -> Observable3.empty()));
        }
        // Only a place a lookup gives (the place with its details) updates the screen.
        return Observable3.concat(streams).filter(found -> found instanceof SearchResult2);
    }
}
