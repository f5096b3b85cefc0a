package ndrive;

/**
 * A source of places (an online provider such as Foursquare, or the offline maps) that
 * ProviderCoordinator asks: search answers a typed search, fetch a browse of a category around a
 * point. A provider that is not offline capable is asked only while the network is up.
 */
public abstract class PlaceProvider {
    public abstract PoiSource getSource();

    public abstract boolean isAvailable();

    /** Whether the user may switch this provider on and off in the search settings. */
    public boolean isSelectable() {
        return false;
    }

    public boolean isOfflineCapable() {
        return false;
    }

    public abstract boolean supports(EntityType type);

    public abstract Observable2 search(SearchQuery query, AddressText boundingBox);

    public abstract Observable2 fetch(SearchQuery query, AddressText boundingBox);
}
