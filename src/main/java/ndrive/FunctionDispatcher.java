package ndrive;

/** Stateless mappers and predicates of the search, route planner and developer screens, picked by kind. */
public final class FunctionDispatcher implements Reducer, Predicate, Mapper {
    public final int kind;

    public FunctionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 9:
            case 10:
                // The search box's text, as the query string.
                return value == null ? null : value.toString();
            default:
                return value;
        }
    }

    @Override
    public final boolean test(Object value) {
        return value != null;
    }

    /** Kind 19: the running total of the drag offsets. */
    @Override
    public final Object combine(Object first, Object second) {
        return Integer.valueOf(((Number) first).intValue() + ((Number) second).intValue());
    }
}
