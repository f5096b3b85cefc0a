package ndrive;

import java.util.List;

/**
 * A place search as typed: the items shown before any text, the providers searched, where (the
 * discover data) and around what (the search result) they search.
 */
public final class PlaceSearchState {
    public final List initialItems;
    public final ProviderCoordinator coordinator;
    public final DiscoverData location;
    public final SearchResult2 searchOptions;

    public PlaceSearchState(List initialItems, ProviderCoordinator coordinator, DiscoverData location, SearchResult2 searchOptions) {
        this.initialItems = initialItems;
        this.coordinator = coordinator;
        this.location = location;
        this.searchOptions = searchOptions;
    }
}
