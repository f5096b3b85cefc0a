package ndrive;

/**
 * A stream of the source's values, each handed to the function: a stream or single it returns is
 * followed, any other value is passed on, null is dropped. kind only tells the call sites apart.
 */
public final class MappedSource extends Observable3 implements ObservableSource, ValueSource {
    public final ObservableCore source;
    public final Reducer function;
    public final int kind;

    public MappedSource(ObservableCore source, Reducer function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        flatMapCore(source, value -> {
            Object result = function.apply(value);
            if (result instanceof ObservableCore) {
                return result;
            }
            if (result instanceof Handle) {
                return Pipeline.toStream((Handle) result);
            }
            return result == null ? Observable3.empty() : Observable3.just(result);
        }).subscribe(subscriber);
    }

    @Override
    public final void subscribe(Object subscriber) {
        subscribe((Subscriber) subscriber);
    }
}
