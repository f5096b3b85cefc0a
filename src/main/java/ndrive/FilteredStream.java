/*
 * Each subscription builds a new filterCore stage over source and predicate and hands the
 * subscriber to it; nothing is built until someone subscribes.
 */
package ndrive;

/** Passes on only the values of source that predicate accepts. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class FilteredStream extends Observable2 {
    public final ObservableCore source;
    public final Predicate predicate;
    public final int kind;

    public FilteredStream(ObservableCore source, Predicate predicate, int kind) {
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        filterCore(source, predicate).subscribe(subscriber);
    }
}
