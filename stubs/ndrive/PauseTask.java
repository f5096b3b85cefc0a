// Stand-in for Google Analytics for Firebase's (measurement) delayed handling of an activity pause:
// when no resume cancelled it, the pause is done and the next resume is pending.
package ndrive;

public final class PauseTask implements Runnable {
    public final PauseTracker tracker;
    public final long postedAt;
    public final long pausedAt;

    public PauseTask(PauseTracker tracker, long postedAt, long pausedAt) {
        this.tracker = tracker;
        this.postedAt = postedAt;
        this.pausedAt = pausedAt;
    }

    @Override
    public void run() {
        tracker.pendingTask = null;
        ((SessionHost) tracker.owner).pendingResume = true;
    }
}
