package ndrive;

/** The app's coroutine dispatchers: background for blocking work, instance for the main thread. */
public final class AppContext {
    private AppContext() {
    }

    public static final WorkerContext background = new WorkerContext();
    public static final MainScope instance = new MainScope();
    /** Where a failure is handed back to its coroutine (AbstractModelProvider.reportFailure): kotlinx's default dispatcher. */
    public static final kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
}
