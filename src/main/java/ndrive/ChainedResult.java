package ndrive;

/** A single followed by the single that the function gives for its value (flatMap); kind tells the call sites apart. */
public final class ChainedResult extends SingleTask {
    public final int kind;

    public ChainedResult(ObservableCore source, Reducer function, int kind) {
        super(flatMapCore(source, function));
        this.kind = kind;
    }
}
