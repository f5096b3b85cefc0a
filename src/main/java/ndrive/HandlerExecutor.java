/*
 * A scheduler that posts each task as a message to the given Handler, so the task runs on that
 * handler's looper thread once the delay has passed.
 */
package ndrive;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on the thread of the given Handler; with async the messages skip sync barriers.
 */
public final class HandlerExecutor extends Scheduler {
    public final Handler handler;
    public final boolean async;

    public HandlerExecutor(Handler handler) {
        this(handler, null, false);
    }

    public HandlerExecutor(Handler handler, Object token, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override
    public final Disposable schedule(Runnable task, long delay, TimeUnit unit) {
        MainThreadScheduler.ScheduledTask scheduled = new MainThreadScheduler.ScheduledTask(task, handler);
        Message message = Message.obtain(handler, scheduled);
        if (async) {
            message.setAsynchronous(true);
        }
        // A negative delay is clamped to zero, so that task is sent at once. For example, a delay
        // of -5 seconds becomes -5000 ms, and Math.max turns that into 0.
        handler.sendMessageDelayed(message, Math.max(0L, unit.toMillis(delay)));
        return scheduled;
    }
}
