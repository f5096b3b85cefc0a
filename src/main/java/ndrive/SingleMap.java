package ndrive;

/**
 * Turns a single into a stream: kind 1 emits every value of the stream (or single) the function
 * returns for the single's value (flatMapObservable).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SingleMap extends Observable2 {
    public final ObservableCore source;
    public final Reducer function;
    public final int kind;

    public SingleMap(ObservableCore source, Reducer function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        flatMapCore(source, function).subscribe(subscriber);
    }
}
