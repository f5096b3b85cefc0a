package ndrive;

/** The main-thread dispatcher for callers that schedule onto the UI thread. */
public final class AndroidSchedulers {
    private AndroidSchedulers() {
    }

    public static Flow instance() {
        return AppContext.instance;
    }

    /**
     * Brings the ads debug-logging switch up to date after AdDebugResetReceiver marked it stale: with
     * no ad SDK here it stays off.
     */
    public static void updateAdDebugLogging(android.content.Context context) {
        synchronized (AdDebugLoggingState.lock) {
            if (!AdDebugLoggingState.enablementUpToDate) {
                AdDebugLoggingState.debugLoggingEnabled = false;
                AdDebugLoggingState.enablementUpToDate = true;
            }
        }
    }
}
