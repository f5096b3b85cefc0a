package ndrive;

/**
 * Takes a position posted to it (DispatchRunnable2 kind 5).
 */
public interface PositionUpdater {
    void update(int position);
}
