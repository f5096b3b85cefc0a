package ndrive;

/**
 * A stream of what mapper makes of each value of source (a single or a stream): mode 0 maps the
 * values, mode 1 follows the single or stream mapper returns for each (flatMap).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PipelineSource extends ObservableCore {
    public final Object source;
    public final Reducer mapper;
    public final int mode;

    public PipelineSource(Object source, Reducer mapper, int mode) {
        this.source = source;
        this.mapper = mapper;
        this.mode = mode;
    }

    @Override
    protected final void subscribeActual(Subscriber subscriber) {
        ObservableCore upstream = Pipeline.toCore(source);
        ObservableCore result = mode == 0
                ? ObservableCore.mapCore(upstream, mapper)
                : ObservableCore.flatMapCore(upstream, value -> Pipeline.toCore(mapper.apply(value)));
        result.subscribe(subscriber);
    }
}
