package ndrive;

/**
 * Adapts a one-argument function (an Invoker or a Kotlin Function1) to a stream mapper. kind only
 * tells the call sites apart; every kind applies the function to the value.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Mapping implements Reducer {
    public final Object function;
    public final int kind;

    public Mapping(Object function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        if (this.function instanceof Invoker) {
            return ((Invoker) this.function).invoke(value);
        }
        return ((kotlin.jvm.functions.Function1) this.function).invoke(value);
    }
}
