package ndrive;

/**
 * An online place search service (Foursquare venues): which entity types it answers, whether it
 * gives details and suggestions, and its searches around a location. fetchPlaceSearch looks a
 * known result up again by its name near its own location.
 */
public abstract class PoiProvider {
    public abstract PoiSource getSource();

    public abstract boolean supportsType(EntityType type);

    public abstract boolean supportsDetails();

    public abstract boolean supportsSuggestions();

    public abstract boolean isAvailable();

    public abstract Observable2 fetchDetails(SearchResult2 result);

    public abstract Handle buildPhotos(SearchResult2 result);

    public abstract Observable2 searchNearby(SearchQuery query, AddressText location);

    public abstract Observable2 fetchPlaceSearch(SearchResult2 venue, AddressText location);

    public abstract Observable2 searchByQuery(SearchQuery query, AddressText location);
}
