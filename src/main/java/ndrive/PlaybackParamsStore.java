package ndrive;

/**
 * The player's parameter store: the session it plays through (a PlaybackSession, stopped by
 * DispatchRunnable5 kind 14). ScriptWebView keeps one as its script bridge.
 */
public class PlaybackParamsStore {
    public Object session;
    /** The last queue snapshot posted to the store (NotifyTask kind 16). */
    public Object queue;

    /** Runs the task on the main thread. */
    public final void post(Runnable task) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(task);
    }
}
