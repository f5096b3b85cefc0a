package ndrive;

/** The app's coroutine dispatchers: background for blocking work, instance for the main thread. */
public final class AppContext {
    private AppContext() {
    }

    public static final WorkerContext background = new WorkerContext();
    public static final MainScope instance = new MainScope();
}
