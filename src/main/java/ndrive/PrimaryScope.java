package ndrive;

/** The Primary scope (see Scope). */
public final class PrimaryScope extends Scope {
    public static final PrimaryScope INSTANCE = new PrimaryScope();

    private PrimaryScope() {
        super("Primary");
    }
}
