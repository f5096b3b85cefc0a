package ndrive;

import java.util.List;

/**
 * What a discover screen section hands its clicks: the screen, the section (DiscoverData), its
 * results and the place the screen discovers around. Kind 2: a phone DiscoverFragment section.
 */
public final class DiscoverPayload {
    public final Object fragment;
    public final Object discoverData;
    public final Object searchResults;
    public final SearchResult2 origin;
    public final int kind;

    public DiscoverPayload(Object fragment, DiscoverData discoverData, List searchResults, SearchResult2 origin, int kind) {
        this.fragment = fragment;
        this.discoverData = discoverData;
        this.searchResults = searchResults;
        this.origin = origin;
        this.kind = kind;
    }
}
