package ndrive;

/**
 * Adapts a function answering a Boolean to Predicate; kind only tells the call sites apart.
 */
public final class PredicateAdapter implements Predicate {
    public final int kind;
    public final Invoker function;

    public PredicateAdapter(Object function, int kind) {
        this.kind = kind;
        this.function = (Invoker) function;
    }

    @Override
    public final boolean test(Object value) {
        return ((Boolean) this.function.invoke(value)).booleanValue();
    }
}
