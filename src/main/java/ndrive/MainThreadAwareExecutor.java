/*
 * Runs tasks on a single pooled worker thread, or directly when the caller is the thread held in
 * mainThread. The pool keeps at most one thread, queues extra tasks in order without a bound, and
 * lets the thread exit after 30 seconds idle.
 */
package ndrive;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class MainThreadAwareExecutor implements Executor
{
	public final ThreadPoolExecutor executor;

	public final AtomicInteger threadCounter = new AtomicInteger(1);

	/**
	 * Starts with no thread stored, so every task is queued until one is set here.
	 */
	public WeakReference<Thread> mainThread = new WeakReference<>(null);

	public MainThreadAwareExecutor()
	{
		WorkerThreadFactory threadFactory = new WorkerThreadFactory(this, 2);
		executor = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), threadFactory);
		executor.allowCoreThreadTimeOut(true);
	}

	@Override
	public final void execute(Runnable runnable)
	{
		// Run inline when already on the tracked thread
		if (Thread.currentThread() == mainThread.get())
		{
			runnable.run();
		} else
		{
			executor.execute(runnable);
		}
	}
}
