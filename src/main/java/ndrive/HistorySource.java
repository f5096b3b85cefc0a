package ndrive;

/** The recents (history) store as the screens see it (HistoryRepository). */
public interface HistorySource {
    /** How high place ranks among the recents, now and on each change. */
    Observable2 getPriority(SearchResult2 place);

    PoiSource getType();

    /** The history entry saved for place (place itself if it is one). */
    Handle resolve(SearchResult2 place);
}
