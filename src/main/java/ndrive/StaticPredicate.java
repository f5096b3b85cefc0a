package ndrive;

/**
 * A function and predicate that ignore their argument: kind 2 answers true.
 */
public final class StaticPredicate implements Reducer, Predicate {
    public final int kind;

    public StaticPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        return test(value);
    }

    @Override
    public final boolean test(Object value) {
        return true;
    }
}
