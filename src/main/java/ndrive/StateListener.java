package ndrive;

/**
 * Callback for start, stop, event and state-change notifications.
 */
public interface StateListener {
    void onStart();

    void onStop();

    void onStateChanged(int newState);

    /** A one-off event happened (the profile setup finished). */
    void onEvent();

    /** A yes/no state changed (the GPS alarm is raised). */
    void onStateChanged(boolean state);
}
