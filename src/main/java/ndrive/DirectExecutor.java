package ndrive;

/** Runs each task at once on the calling thread: InlineExecutor under the name the ads copies use. */
public final class DirectExecutor extends InlineExecutor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();
}
