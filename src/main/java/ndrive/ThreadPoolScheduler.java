package ndrive;

import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * One thread of a pool that CompositeScheduler workers run their tasks on. The tasks a worker
 * hands in are tracked in the worker's DisposableContainer, so disposing the worker cancels them.
 */
public final class ThreadPoolScheduler extends ScheduledExecutorWorker {
    public ThreadPoolScheduler(ThreadFactory threadFactory) {
        super(threadFactory);
    }

    public final Disposable scheduleActual(Runnable run, long delay, TimeUnit unit, DisposableContainer tasks) {
        ScheduledTask task = new ScheduledTask(run, tasks);
        // A disposed container disposes the task at once instead of keeping it: it is not run.
        tasks.add(task);
        if (tasks.isDisposed()) {
            return task;
        }
        ScheduledExecutorService service = this.executor;
        try {
            task.setFuture(delay <= 0 ? service.submit((Callable) task) : service.schedule((Callable) task, delay, unit));
        } catch (RejectedExecutionException e) {
            task.dispose();
            LogConfig.reportError(e);
        }
        return task;
    }
}
