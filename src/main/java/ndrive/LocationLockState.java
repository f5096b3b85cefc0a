package ndrive;

/** Whether the map follows the user's location, and whether it also turns with the compass. */
public enum LocationLockState implements LockState {
    UNLOCKED, LOCKED, LOCKED_WITH_COMPASS
}
