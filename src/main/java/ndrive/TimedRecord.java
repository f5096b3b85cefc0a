package ndrive;

/** A message shown by SnackbarManager: whom to dismiss, and for how long it stays. */
public final class TimedRecord {
    public final SnackbarManager.Callback callback;
    public int duration;
    public boolean paused;

    public TimedRecord(int duration, SnackbarManager.Callback callback) {
        this.duration = duration;
        this.callback = callback;
    }

    public final boolean isRecord(Object callback) {
        return callback != null && this.callback == callback;
    }
}
