package ndrive;

/** A stream step: each value, the error and the completion of the stream as Notification2 items. */
public final class ResultOperators implements Reducer {
    public static final ResultOperators instance = new ResultOperators();

    private ResultOperators() {
    }

    @Override
    public final Object apply(Object upstream) {
        return ErrorHandler.materialize(Observable3.wrap((ObservableCore) upstream));
    }
}
