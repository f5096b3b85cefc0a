package ndrive;

/** The Secondary scope (see Scope). */
public final class SecondaryScope extends Scope {
    public static final SecondaryScope INSTANCE = new SecondaryScope();

    private SecondaryScope() {
        super("Secondary");
    }
}
