/*
 * Runs each task on the main looper through one shared Handler. Every schedule call wraps the task
 * in a ScheduledTask, which is both the posted Runnable and the Disposable given back to the
 * caller.
 */
package ndrive;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Posts tasks to the main looper; a task already on the main thread with no delay still waits its turn in the queue.
 */
public final class MainThreadScheduler extends Scheduler {
    public static final MainThreadScheduler INSTANCE = new MainThreadScheduler();
    /** The shared immutable empty list. */
    public static final List EMPTY = Collections.emptyList();

    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final Disposable schedule(Runnable task, long delay, TimeUnit unit) {
        ScheduledTask scheduled = new ScheduledTask(task, handler);
        // A negative delay is clamped to 0, so the task is posted to run without delay.
        handler.postDelayed(scheduled, Math.max(0L, unit.toMillis(delay)));
        return scheduled;
    }

    /**
     * The disposed flag is volatile because dispose may be called off the main thread while run
     * reads it there.
     */
    static final class ScheduledTask implements Runnable, Disposable {
        final Runnable task;
        final Handler handler;
        volatile boolean disposed;

        ScheduledTask(Runnable task, Handler handler) {
            this.task = task;
            this.handler = handler;
        }

        @Override
        public void run() {
            // A task that was already taken off the queue before dispose removed it still sees the
            // flag and does nothing.
            if (!disposed) {
                try {
                    task.run();
                } catch (Throwable e) {
                    // The error is reported through LogConfig and not rethrown on the main looper.
                    LogConfig.reportError(e);
                }
            }
        }

        @Override
        public void dispose() {
            // The flag is set before the callback is removed, so a run that has already been
            // dequeued is covered too.
            disposed = true;
            handler.removeCallbacks(this);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
