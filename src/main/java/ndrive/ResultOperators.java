package ndrive;

/**
 * A stream step: each value, the error and the completion of the stream as Notification2 items. An
 * error is followed by the completion too, so a step that watches for the end (ValueFunctions 18:
 * still running) sees a failed action end as well.
 */
public final class ResultOperators implements Reducer {
    public static final ResultOperators instance = new ResultOperators();

    private ResultOperators() {
    }

    @Override
    public final Object apply(Object upstream) {
        return ErrorHandler.materialize(Observable3.wrap((ObservableCore) upstream)).concatMap(note ->
                ((Notification2) note).kind == 2 ? Observable3.fromArray(note, Notification2.COMPLETED) : Observable3.just(note));
    }
}
