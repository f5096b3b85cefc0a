package ndrive;

/**
 * A stream keeping only the values the predicate passes (kind 0: filter), as a FilteredStream.
 */
public final class GN extends FilteredStream {
    public GN(ObservableCore source, Predicate predicate, int kind) {
        super(source, predicate, kind);
    }
}
