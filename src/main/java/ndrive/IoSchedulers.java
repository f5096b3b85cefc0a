package ndrive;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Background scheduler on a pool of daemon threads named "io-N"; also the clock of debounce and interval.
 */
public final class IoSchedulers extends Scheduler {
    public static final IoSchedulers IO = new IoSchedulers();

    public final ScheduledExecutorService executor;

    public IoSchedulers() {
        this(ioThreads());
    }

    public IoSchedulers(ThreadFactory factory) {
        ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(4, factory);
        pool.setRemoveOnCancelPolicy(true);
        this.executor = pool;
    }

    private static ThreadFactory ioThreads() {
        AtomicInteger count = new AtomicInteger();
        return r -> {
            Thread thread = new Thread(r, "io-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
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
        Future<?> future = delay <= 0L ? executor.submit(guarded) : executor.schedule(guarded, delay, unit);
        return new Disposable() {
            @Override
            public void dispose() {
                future.cancel(false);
            }

            @Override
            public boolean isDisposed() {
                return future.isDone();
            }
        };
    }
}
