package ndrive;

/**
 * The bytes a download has written so far out of its total (0 while the total is not known),
 * starting from the given count.
 */
public final class ProgressTracker {
    public volatile long done;
    public volatile long total;

    public ProgressTracker(long done) {
        this.done = done;
    }

    public final void update(long done, long total) {
        this.done = done;
        this.total = total;
    }

    /** The share done, from 0 to 1; 0 while the total is not known. */
    public final float fraction() {
        long total = this.total;
        return total > 0 ? Math.min(1f, (float) this.done / total) : 0f;
    }
}
