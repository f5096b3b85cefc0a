package ndrive;

/** Stream filters. DEFAULT lets through the values that are set: not null, not false. */
public final class StreamFilters {
    public static final Predicate DEFAULT = value -> value != null && !Boolean.FALSE.equals(value);

    private StreamFilters() {
    }
}
