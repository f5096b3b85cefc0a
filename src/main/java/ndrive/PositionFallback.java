package ndrive;

/**
 * Kind 2: a reverse-geocoded result, or, when the engine found none at that place, a result
 * standing at the position asked about.
 */
public final class PositionFallback implements Reducer {
    public final AddressText position;
    public final int kind;

    public PositionFallback(AddressText position, int kind) {
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        if (value != null) {
            return value;
        }
        return new SearchResult2(null, PoiSource.COR3, 0, null, null, this.position, null);
    }
}
