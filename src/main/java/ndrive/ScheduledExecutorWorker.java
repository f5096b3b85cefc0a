/*
 * Worker that runs tasks on a private single-thread scheduled executor. Tasks are submitted at
 * once or after a delay, and may be tracked in a container. dispose shuts the executor down, after
 * which schedule returns EmptyDisposable instead of submitting.
 */
package ndrive;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ScheduledExecutorWorker extends Scheduler2 {
    public volatile boolean disposed;
    public final ScheduledExecutorService executor;

    public ScheduledExecutorWorker(ThreadFactory threadFactory) {
        boolean purgeEnabled = SchedulerPools.purgeEnabled;
        ScheduledExecutorService service = Executors.newScheduledThreadPool(1, threadFactory);
        // With purging enabled, the executor is registered in the shared SchedulerPools.pools map,
        // keyed by itself.
        if (SchedulerPools.purgeEnabled && (service instanceof ScheduledThreadPoolExecutor)) {
            ScheduledThreadPoolExecutor poolExecutor = (ScheduledThreadPoolExecutor) service;
            SchedulerPools.pools.put(poolExecutor, service);
        }
        this.executor = service;
    }

    @Override
    public final Disposable schedule(Runnable run) {
        // A null unit is acceptable here because a zero delay goes to submit, which ignores the
        // unit.
        return schedule(run, 0L, null);
    }

    @Override
    public final Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        // Only schedule checks disposed. scheduleActual still tries to submit, and after shutdown
        // that attempt is rejected.
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        return scheduleActual(run, delay, unit, null);
    }

    public final ScheduledTask scheduleActual(Runnable runnable, long delay, TimeUnit timeUnit, TaskContainer container) {
        Checks.requireNonNull(runnable, "run is null");
        ScheduledTask task = new ScheduledTask(runnable, container);
        // If the container refuses the task, it is returned without ever being submitted.
        if (container == null || container.add(task)) {
            ScheduledExecutorService scheduledExecutorService = this.executor;
            try {
                // Any delay of zero or less, including a negative one, runs as soon as the thread
                // is free.
                task.setFuture(delay <= 0 ? scheduledExecutorService.submit((Callable) task) : scheduledExecutorService.schedule((Callable) task, delay, timeUnit));
            } catch (RejectedExecutionException e) {
                // On rejection, such as after shutdownNow, the task is removed from its container
                // and the error is reported. The task is still returned, with no future set.
                if (container != null) {
                    container.delete(task);
                }
                LogConfig.reportError(e);
            }
        }
        return task;
    }

    @Override
    public final void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            // shutdownNow interrupts the running task and discards queued ones, so pending work
            // never runs.
            this.executor.shutdownNow();
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
