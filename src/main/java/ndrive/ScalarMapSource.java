package ndrive;

/**
 * The stream that the mapper (a Reducer or an Invoker) gives for the one value of a single-value
 * stream; kind tells the call sites apart.
 */
public final class ScalarMapSource implements ObservableSource {
    public final SingleValueStream single;
    public final Object mapper;
    public final int kind;

    public ScalarMapSource(SingleValueStream single, Object mapper, int kind) {
        this.single = single;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public final void subscribe(Object subscriber) {
        Object value = single.holder.get();
        Object result = mapper instanceof Reducer ? ((Reducer) mapper).apply(value) : ((Invoker) mapper).invoke(value);
        Pipeline.toCore(result).subscribe((Subscriber) subscriber);
    }
}
