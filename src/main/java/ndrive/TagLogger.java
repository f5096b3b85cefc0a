package ndrive;

/**
 * Session limits of the crash-reporting settings. The code also reaches the log tags and the shared
 * logger under this name.
 */
public final class TagLogger {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;

    public TagLogger(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
    }

    private static final TagLogger shared = new TagLogger(8, 3);

    /** WorkManager's log tag for a class name (prefixed, cut to the platform's tag length). */
    public static String tagWithPrefix(String tag) {
        return androidx.work.Logger.tagWithPrefix(tag);
    }

    public static String register(String tag) {
        return tagWithPrefix(tag);
    }

    public static TagLogger get() {
        return shared;
    }

    public void log(Throwable error) {
        android.util.Log.w("TagLogger", error);
    }
}
