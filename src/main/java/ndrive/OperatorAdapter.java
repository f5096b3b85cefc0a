package ndrive;

/** Kind 1: a stream step that hands each value to the function and passes the value on. */
public final class OperatorAdapter implements Reducer {
    public final Invoker function;
    public final int kind;

    public OperatorAdapter(Invoker function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object upstream) {
        return Observable3.wrap((ObservableCore) upstream).doOnNext(value -> function.invoke(value));
    }
}
