package ndrive;

/** A stream function that hands each value to the wrapped function. */
public final class FunctionDelegate implements Reducer {
    public final Reducer delegate;
    public final int kind;

    public FunctionDelegate(Reducer delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return delegate.apply(value);
    }
}
