package ndrive;

/** Where a load stands: not started, running, done (COMPLETED, or OK with a result), failed. */
public enum LoadState {
    IDLE,
    LOADING,
    COMPLETED,
    OK,
    ERROR
}
