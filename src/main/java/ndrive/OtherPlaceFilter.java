package ndrive;

/**
 * Kind 0: a search around a place (ProviderCoordinator.searchPlaces) keeps the answers other than
 * that place itself (same id); answers that are lists of results pass as they are.
 */
public final class OtherPlaceFilter implements Predicate {
    public final int kind;
    public final SearchResult2 place;

    public OtherPlaceFilter(int kind, SearchResult2 place) {
        this.kind = kind;
        this.place = place;
    }

    @Override
    public boolean test(Object value) {
        return !(value instanceof SearchResult2 && place != null && place.id != null
                && place.id.equals(((SearchResult2) value).id));
    }
}
