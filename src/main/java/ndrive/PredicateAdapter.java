package ndrive;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a function answering a Boolean to Predicate; kind only tells the call sites apart.
 */
public final class PredicateAdapter implements Predicate {
    public final int kind;
    public final Object function;

    public PredicateAdapter(Object function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final boolean test(Object value) {
        Object answer = this.function instanceof Function1 ? ((Function1) this.function).invoke(value) : ((Invoker) this.function).invoke(value);
        return ((Boolean) answer).booleanValue();
    }
}
