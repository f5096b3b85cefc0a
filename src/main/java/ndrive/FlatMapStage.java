package ndrive;

/**
 * Emits the value of each single the mapper returns for an upstream value, as they arrive
 * (Observable2.flatMapSingle).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FlatMapStage extends Observable2 {
    public final ObservableCore source;
    public final Reducer mapper;

    public FlatMapStage(ObservableCore source, Reducer mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        flatMapCore(source, value -> Pipeline.toCore(mapper.apply(value))).subscribe(subscriber);
    }
}
