package ndrive;

/** The Base scope (see Scope). */
public final class BaseScope extends Scope {
    public static final BaseScope INSTANCE = new BaseScope();

    private BaseScope() {
        super("Base");
    }
}
