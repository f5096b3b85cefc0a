package ndrive;

/**
 * A stream stage over an upstream: kind 0 passes on only the values the predicate accepts (filter).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class StreamStage extends Observable2 {
    public final ObservableCore source;
    public final Predicate predicate;
    public final int kind;

    public StreamStage(ObservableCore source, Predicate predicate, int kind) {
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        filterCore(source, predicate).subscribe(subscriber);
    }
}
