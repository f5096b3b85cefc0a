package ndrive;

/** Kind 15: passes a details state once one is set (the subject starts empty). */
public final class StateFunctions implements Predicate {
    public final int kind;

    public StateFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        return value != null;
    }
}
