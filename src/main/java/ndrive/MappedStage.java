package ndrive;

/**
 * The stream the mapper returns for the single value of source (a single, or a stream whose first
 * value counts); mode only tells the call sites apart.
 */
public final class MappedStage extends Observable2 {
    public final Object source;
    public final Reducer mapper;
    public final int mode;

    public MappedStage(Object source, Reducer mapper, int mode) {
        this.source = source;
        this.mapper = mapper;
        this.mode = mode;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        Observable2.wrap(Pipeline.toCore(source)).flatMap(mapper).subscribe(subscriber);
    }
}
