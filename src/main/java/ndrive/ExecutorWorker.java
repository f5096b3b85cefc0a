/*
 * Runs tasks on a ScheduledExecutorService and tracks each one in a DisposableContainer. dispose()
 * disposes that container and, only when the worker created the executor itself, also shuts the
 * executor down.
 */
package ndrive;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class ExecutorWorker extends Scheduler2 {
	public volatile boolean disposed;
	public final ScheduledExecutorService executor;
	public final DisposableContainer tasks;
	/**
	 * Set only by the ThreadFactory constructor, so an executor passed in is left running for its
	 * owner when dispose() runs.
	 */
	private boolean ownsExecutor;

	/** A worker on a single-thread scheduled executor whose thread the factory makes. */
	public ExecutorWorker(ThreadFactory threadFactory) {
		this(Executors.newScheduledThreadPool(1, threadFactory));
		this.ownsExecutor = true;
	}

	public ExecutorWorker(ScheduledExecutorService scheduledExecutorService) {
		this.executor = scheduledExecutorService;
		this.tasks = new DisposableContainer(0);
	}

	@Override
	public final Disposable schedule(Runnable runnable, long j, TimeUnit timeUnit) {
		if (this.disposed) {
			return EmptyDisposable.INSTANCE;
		}
		Checks.requireNonNull(runnable, "run is null");
		ScheduledTask scheduledTask = new ScheduledTask(runnable, this.tasks);
		// The task joins tasks before it reaches the executor, so dispose() can reach it from the
		// moment it is handed over.
		this.tasks.add(scheduledTask);
		try {
			// A delay of zero or less submits it to run as soon as possible; a positive delay
			// schedules it for later.
			scheduledTask.setFuture(j <= 0 ? this.executor.submit((Callable) scheduledTask) : this.executor.schedule((Callable) scheduledTask, j, timeUnit));
			return scheduledTask;
		} catch (RejectedExecutionException e) {
			dispose();
			LogConfig.reportError(e);
			return EmptyDisposable.INSTANCE;
		}
	}

	@Override
	public final void dispose() {
		if (this.disposed) {
			return;
		}
		this.disposed = true;
		this.tasks.dispose();
		if (this.ownsExecutor) {
			this.executor.shutdownNow();
		}
	}

	@Override
	public final boolean isDisposed() {
		return this.disposed;
	}
}
