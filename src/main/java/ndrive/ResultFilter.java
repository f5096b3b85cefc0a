package ndrive;

/** Kind 6: keeps the answers that came with a value (a geocoding answer without results is dropped). */
public class ResultFilter implements Predicate {
    public final int kind;

    public ResultFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        return value != null;
    }
}
