/*
 * Runs a subclass's work after a delay on the app's main thread. Every instance posts its own
 * DelayedPostRunnable to one main-looper handler, which all instances share and which is created
 * on first use. postDelayed2 always clears any pending post before it schedules a new one, so each
 * instance has at most one post waiting.
 */
package ndrive;

import android.os.Handler;

public abstract class DelayedPoster
{
    public static volatile LooperHandler mainHandler;
    public final AppComponents app;
    public final DelayedPostRunnable delayedRunnable;
    public volatile long lastScheduledTime;
    
    public DelayedPoster(final AppComponents appComponents) {
        ActionBarController.checkNotNull(appComponents);
        this.app = appComponents;
        this.delayedRunnable = new DelayedPostRunnable(3, this, appComponents, false);
    }
    
    public final void cancelPending() {
        this.lastScheduledTime = 0L;
        this.getHandler().removeCallbacks((Runnable)this.delayedRunnable);
    }
    
    public abstract void execute();
    
    public final void postDelayed2(final long n) {
        this.cancelPending();
        // A negative delay only cancels and schedules nothing.
        if (n >= 0L) {
            ((NoOpCallback)this.app.clock()).getClass();
            this.lastScheduledTime = System.currentTimeMillis();
            // Handler.postDelayed returns false when the post could not be queued, for example
            // once the looper is exiting; that case is only logged.
            if (!this.getHandler().postDelayed((Runnable)this.delayedRunnable, n)) {
                this.app.logger().warn.log(n, "Failed to schedule delayed post. time");
            }
        }
    }
    
    public final Handler getHandler() {
        if (DelayedPoster.mainHandler != null) {
            return (Handler)DelayedPoster.mainHandler;
        }
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two threads from each creating a handler.
        synchronized (DelayedPoster.class) {
            if (DelayedPoster.mainHandler == null) {
                DelayedPoster.mainHandler = new LooperHandler(this.app.getContext().getMainLooper(), 2);
            }
            return (Handler)DelayedPoster.mainHandler;
        }
    }
}
