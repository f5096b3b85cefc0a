package ndrive;

/** Stateless mappers of the repositories' and engine answers, picked by kind. */
public final class ValueMapper2 implements Reducer, Mapper, Predicate {
    public final int kind;

    public ValueMapper2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        return value;
    }

    /** Kind 0: the two latest values, paired. */
    @Override
    public final Object combine(Object first, Object second) {
        return new Pair2(first, second);
    }

    @Override
    public final boolean test(Object value) {
        return value != null;
    }
}
