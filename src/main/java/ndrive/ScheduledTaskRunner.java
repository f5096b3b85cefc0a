/*
 * Each schedule call hands the task straight to the executor with its delay and wraps the
 * resulting Future as the Disposable; time is kept for callers and not read here.
 */
package ndrive;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on a scheduled executor; time tells the runner's clock to whoever asks.
 */
public final class ScheduledTaskRunner extends Scheduler {
    public final ScheduledExecutorService executor;
    public final SQLiteEventStore.Clock time;

    public ScheduledTaskRunner(ScheduledExecutorService executor, SQLiteEventStore.Clock time) {
        this.executor = executor;
        this.time = time;
    }

    @Override
    public final Disposable schedule(Runnable task, long delay, TimeUnit unit) {
        Future<?> future = executor.schedule(task, delay, unit);
        return new Disposable() {
            @Override
            public void dispose() {
                // Cancels without interrupting, so a task already running finishes; isDisposed
                // turns true once the future is done, cancelled or not.
                future.cancel(false);
            }

            @Override
            public boolean isDisposed() {
                return future.isDone();
            }
        };
    }
}
