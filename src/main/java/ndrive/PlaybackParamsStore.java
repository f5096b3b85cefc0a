package ndrive;

/**
 * The player's parameter store: the session it plays through (a PlaybackSession, stopped by
 * DispatchRunnable5 kind 14). ScriptWebView keeps one as its script bridge.
 */
public class PlaybackParamsStore {
    public Object session;
}
