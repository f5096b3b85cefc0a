package ndrive;

import java.util.Collection;

/** Kind 7 passes only a non-empty collection (or a positive count). */
public final class CountFilter implements Predicate {
    public final int kind;

    public CountFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        if (value instanceof Collection) {
            return !((Collection) value).isEmpty();
        }
        return value instanceof Number && ((Number) value).intValue() > 0;
    }
}
