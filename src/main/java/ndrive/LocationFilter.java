package ndrive;

/** A stream step that drops null values (a behaviour subject's empty start, a setting not yet read). */
public final class LocationFilter implements Reducer, Predicate {
    public static final LocationFilter INSTANCE = new LocationFilter();

    private LocationFilter() {
    }

    @Override
    public final Object apply(Object upstream) {
        return Observable3.wrap((ObservableCore) upstream).filter(value -> value != null);
    }

    @Override
    public final boolean test(Object value) {
        return value != null;
    }
}
