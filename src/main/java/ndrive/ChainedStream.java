package ndrive;

/**
 * A stage of the favourites' search (RepositoryQueryFunction) over the stream before it, kind
 * picking which: 1 maps each value through the function; 0 sends on, one by one, the values of the
 * list the function gives for each value.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ChainedStream extends Observable3 {
    public final ObservableCore source;
    public final StreamFunction function;
    public final int kind;

    public ChainedStream(ObservableCore source, StreamFunction function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        Observable3 upstream = Observable3.wrap(source);
        if (kind == 0) {
            upstream.flatMap(value -> Observable3.fromIterable((Iterable) function.apply(value))).subscribe(subscriber);
        } else {
            upstream.map(function).subscribe(subscriber);
        }
    }
}
