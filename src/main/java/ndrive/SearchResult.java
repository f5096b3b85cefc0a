package ndrive;

import java.util.Collections;
import java.util.List;

/**
 * A result the engine's search reports (Cor3RequestBuilder parses its "Add" records, one subclass
 * per kind of place): kept by id while the search runs, re-ranked by "Update" records, and turned
 * by SearchRepository into the SearchResult2 the screens show.
 */
public abstract class SearchResult {
    public abstract String getId();

    /** A copy with only the rank replaced. */
    public abstract SearchResult withRank(long rank);

    /** The quick-search section the result is listed in; null for the kinds no section lists. */
    public SearchResultType getCategory() {
        return null;
    }

    /** The engine's rank of the result (lower is more relevant); null when the record has none. */
    public Long getRank() {
        return null;
    }

    /** The result after an "Update" record, which carries its new rank. */
    public SearchResult update(long rank) {
        return withRank(rank);
    }

    /** The engine's point as the app's coordinate; null stays null. */
    public static Coordinate coordinate(GeoPoint point) {
        return point == null ? null : new Coordinate((float) point.latitude, (float) point.longitude);
    }

    /** The area names a result lies in; none when the engine sent none. */
    public static List tags(List areaAddress) {
        return areaAddress != null ? areaAddress : Collections.emptyList();
    }
}
