package ndrive;

import java.util.List;

/**
 * One discover category row of the nearby screen: the category, its first results, and what a tap
 * on the row needs to open the category's full list (payload).
 */
public final class DiscoverHolder {
    public final DiscoverData data;
    public final List<SearchResult2> results;
    public final DiscoverPayload payload;

    public DiscoverHolder(DiscoverData data, List<SearchResult2> results, DiscoverPayload payload) {
        this.data = data;
        this.results = results;
        this.payload = payload;
    }
}
