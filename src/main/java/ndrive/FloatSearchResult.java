package ndrive;

/**
 * Passes all arguments to SearchResult and adds nothing.
 */
public final class FloatSearchResult extends SearchResult {
    public FloatSearchResult(PoiSource poiSource, String name, AddressText addressText, Float score, String description, int type) {
        super(poiSource, name, addressText, score, description, type);
    }
}
