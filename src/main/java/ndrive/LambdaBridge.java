package ndrive;

import kotlin.jvm.functions.Function1;

/**
 * Lets a captured function (a Kotlin function, an Invoker, a Reducer or a Predicate) stand where
 * the stream operators want a mapper or a predicate, on a stream of offers (2: flat-map each child offer, 3: filter by offer type; a
 * filter reads the answer as a Boolean).
 * Every kind calls the captured function with the value; kind only tells the call sites apart.
 */
public class LambdaBridge implements Reducer, Predicate {
    public final Object function;
    public final int kind;

    public LambdaBridge(Object function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        Object function = this.function;
        if (function instanceof Reducer) {
            return ((Reducer) function).apply(value);
        }
        if (function instanceof Function1) {
            return ((Function1) function).invoke(value);
        }
        if (function instanceof Predicate) {
            return ((Predicate) function).test(value);
        }
        return ((Invoker) function).invoke(value);
    }

    @Override
    public final boolean test(Object value) {
        if (this.function instanceof Predicate) {
            return ((Predicate) this.function).test(value);
        }
        return ((Boolean) apply(value)).booleanValue();
    }
}
