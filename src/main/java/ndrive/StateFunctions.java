package ndrive;

/** Kind 15: passes a details state once one is set (the subject starts empty), as ResultFilter does. */
public final class StateFunctions extends ResultFilter {
    public StateFunctions(int kind) {
        super(kind);
    }
}
