package ndrive;

/** The All scope (see Scope). */
public final class AllScope extends Scope {
    public static final AllScope INSTANCE = new AllScope();

    private AllScope() {
        super("All");
    }
}
