package ndrive;

/** The Extra scope (see Scope). */
public final class ExtraScope extends Scope {
    public static final ExtraScope INSTANCE = new ExtraScope();

    private ExtraScope() {
        super("Extra");
    }
}
