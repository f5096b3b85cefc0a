package ndrive;

/**
 * A stream stage over an upstream: kind 0 passes on only the values the predicate accepts (a
 * FilteredStream under the name the licence manager uses).
 */
public final class StreamStage extends FilteredStream {
    public StreamStage(ObservableCore source, Predicate predicate, int kind) {
        super(source, predicate, kind);
    }
}
