package ndrive;

/**
 * Callback for start, stop and integer state-change notifications.
 */
public interface StateListener {
    void onStart();

    void onStop();

    void onStateChanged(int newState);
}
