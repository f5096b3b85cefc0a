package ndrive;

/** The state a circular progress button shows: idle, waiting to start, or working. */
public enum ProgressStatus {
    IDLE,
    WAITING,
    WORKING
}
