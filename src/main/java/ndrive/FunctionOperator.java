package ndrive;

/**
 * A stream step made of a function of one value: the stream's values, each mapped by the function,
 * as one list given when the stream completes.
 */
public final class FunctionOperator implements StreamOperator {
    public final Reducer function;

    public FunctionOperator(Reducer function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object upstream) {
        return Observable3.wrap((ObservableCore) upstream).map(function).lift(StreamOperators.TO_LIST);
    }
}
