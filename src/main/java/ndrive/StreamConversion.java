package ndrive;

/**
 * A stream stage over an upstream: kind 1 passes on each value through the mapper (map).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class StreamConversion extends Observable2 {
    public final ObservableCore source;
    public final Reducer mapper;
    public final int kind;

    public StreamConversion(ObservableCore source, Reducer mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        mapCore(source, mapper).subscribe(subscriber);
    }
}
