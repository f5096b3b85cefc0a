package ndrive;

/**
 * The shared empty, read-only list: an EmptyList under the name its other callers use.
 */
public final class EmptyItems extends EmptyList {
    public static final EmptyItems INSTANCE = new EmptyItems();
    public static final EmptyItems LIST = INSTANCE;

    private EmptyItems() {
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
