package ndrive;

import java.util.List;
import java.util.Map;

/** A places search around a point: free text, filters (name to values), how many and how far. */
public final class PlaceSearchQuery {
    public final String term;
    public final Map<String, List<String>> filters;
    public final Integer limit;
    public final Number radius;

    public PlaceSearchQuery(String term, Map<String, List<String>> filters, Integer limit, Number radius) {
        this.term = term;
        this.filters = filters;
        this.limit = limit;
        this.radius = radius;
    }
}
