package ndrive;

/** The step that gives its value back unchanged. */
public final class IdentityMapper implements Reducer {
    public static final IdentityMapper INSTANCE = new IdentityMapper();

    private IdentityMapper() {
    }

    @Override
    public final Object apply(Object value) {
        return value;
    }
}
