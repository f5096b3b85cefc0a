package ndrive;

/**
 * A stream keeping only the values the predicate passes (kind 0: filter).
 */
public final class GN extends Observable2 {
    public final ObservableCore source;
    public final Predicate predicate;
    public final int kind;

    public GN(ObservableCore source, Predicate predicate, int kind) {
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        filterCore(source, predicate).subscribe(subscriber);
    }
}
