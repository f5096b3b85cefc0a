package ndrive;

/** The main-thread dispatcher for callers that schedule onto the UI thread. */
public final class AndroidSchedulers {
    private AndroidSchedulers() {
    }

    public static Flow instance() {
        return AppContext.instance;
    }
}
