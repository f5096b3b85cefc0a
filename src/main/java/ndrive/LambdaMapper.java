package ndrive;

import kotlin.jvm.functions.Function1;

/**
 * Lets a one-value function (an Invoker or a Kotlin function) stand where an operator wants a
 * mapper; kind only tells the call sites apart.
 */
public final class LambdaMapper implements Reducer {
    public final Object function;
    public final int kind;

    public LambdaMapper(Object function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        if (function instanceof Invoker) {
            return ((Invoker) function).invoke(value);
        }
        return ((Function1) function).invoke(value);
    }
}
