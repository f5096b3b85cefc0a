package ndrive;

/**
 * Passes all arguments to SearchResult2 (no id; description as the address, score as the
 * distance) and adds nothing.
 */
public final class FloatSearchResult extends SearchResult2 {
    public FloatSearchResult(PoiSource poiSource, String name, AddressText addressText, Float score, String description, int type) {
        super(null, poiSource, type, name, description, addressText, score);
    }
}
