package ndrive;

import kotlin.jvm.functions.Function1;

/**
 * One step of sending a report, as a mapper: the value goes to the step's function (an Invoker or a
 * Kotlin function) and its result is passed on; kind only tells the call sites apart.
 */
public final class SendStepFunction implements Reducer {
    public final Object function;
    public final int kind;

    public SendStepFunction(Object function, int kind) {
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
