package ndrive;

/**
 * The hook of a subject state that was set up with none.
 */
public final class DefaultHooks {
    public static final SubjectHook EMPTY = new SubjectHook() {
    };

    private DefaultHooks() {
    }
}
