package ndrive;

/**
 * What a DelayedPoster posts: when it fires, the poster's work runs, unless the post was cancelled
 * (cancelPending clears lastScheduledTime) or already ran.
 */
public final class DelayedPostRunnable implements Runnable {
    public final DelayedPoster poster;

    public DelayedPostRunnable(int kind, DelayedPoster poster, AppComponents app, boolean flag) {
        this.poster = poster;
    }

    @Override
    public final void run() {
        DelayedPoster poster = this.poster;
        if (poster.lastScheduledTime != 0L) {
            poster.lastScheduledTime = 0L;
            poster.execute();
        }
    }
}
