package ndrive;

/**
 * The shared context coroutines run in when no other is named.
 */
public final class DefaultExecutionContext implements ExecutionContext {
    public static final DefaultExecutionContext INSTANCE = new DefaultExecutionContext();

    private DefaultExecutionContext() {
    }
}
