package ndrive;

/**
 * A stream keeping only the values the predicate passes (kind 0: filter), as a FilteredStream.
 */
public final class PredicateFilteredStream extends FilteredStream {
    public PredicateFilteredStream(ObservableCore source, Predicate predicate, int kind) {
        super(source, predicate, kind);
    }
}
