package ndrive;

/**
 * Lets a one-argument function (an Invoker, or a Reducer) stand where a stream step wants a
 * Reducer; kind only tags the call site.
 */
public final class TaggedFunction implements Reducer {
    public final Object function;
    public final int kind;

    public TaggedFunction(Object function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        if (this.function instanceof Invoker) {
            return ((Invoker) this.function).invoke(value);
        }
        return ((Reducer) this.function).apply(value);
    }
}
