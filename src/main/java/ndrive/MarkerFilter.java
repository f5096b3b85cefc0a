package ndrive;

/** kind 13: keeps the distance marker observer's data updates. */
public class MarkerFilter implements Predicate {
    public final int kind;

    public MarkerFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        return value instanceof JsonObjectWrapper;
    }
}
