package ndrive;

/**
 * Takes an index handed over on another thread (FragmentConfig's handler, DispatchRunnable2 kind 0).
 */
public interface IndexHandler {
    void handle(int index);
}
