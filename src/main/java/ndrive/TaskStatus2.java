package ndrive;

/** Where a background task stands: not started, running, done, failed. */
public enum TaskStatus2 {
    IDLE,
    LOADING,
    COMPLETED,
    ERROR
}
