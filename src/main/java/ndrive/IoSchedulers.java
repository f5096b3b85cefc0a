package ndrive;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Background scheduler for blocking work (engine calls, files, network) on daemon threads named
 * "io-N": a thread is added whenever all are busy, idle ones are reused, so work blocked on a
 * lock or a reply never holds up other work. A one-thread clock runs debounce and interval delays.
 */
public final class IoSchedulers extends Scheduler {
    public static final IoSchedulers IO = new IoSchedulers();

    public final ScheduledExecutorService executor;
    public final ExecutorService workers;

    public IoSchedulers() {
        AtomicInteger count = new AtomicInteger();
        ThreadFactory factory = r -> {
            Thread thread = new Thread(r, "io-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
        ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(1, r -> {
            Thread thread = new Thread(r, "io-clock");
            thread.setDaemon(true);
            return thread;
        });
        pool.setRemoveOnCancelPolicy(true);
        this.executor = pool;
        this.workers = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<>(), factory);
    }

    public static IoSchedulers get() {
        return IO;
    }

    @Override
    public final Disposable schedule(Runnable task, long delay, TimeUnit unit) {
        Runnable guarded = () -> {
            try {
                task.run();
            } catch (Throwable e) {
                LogConfig.reportError(e);
            }
        };
        AtomicReference<Future<?>> started = new AtomicReference<>();
        Future<?> future = delay <= 0L ? workers.submit(guarded) : executor.schedule(() -> started.set(workers.submit(guarded)), delay, unit);
        return new Disposable() {
            @Override
            public void dispose() {
                future.cancel(false);
                Future<?> running = started.get();
                if (running != null) {
                    running.cancel(false);
                }
            }

            @Override
            public boolean isDisposed() {
                Future<?> running = started.get();
                return running != null ? running.isDone() : future.isDone();
            }
        };
    }
}
