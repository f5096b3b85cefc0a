package ndrive;

/**
 * The map's location lock as MapPresenterFunction reads it (unlocked, then two locked states by
 * ordinal): the map screen's LocationLockState.
 */
public interface LockState {
    LocationLockState UNLOCKED = LocationLockState.UNLOCKED;

    int ordinal();
}
