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
 * Background scheduler on a pool of daemon threads named "io-N"; also the clock of debounce and interval.
 * As an io scheduler, it has a thread for each task running at once (tasks block on files, sockets and
 * each other's results), and lets a thread go after a minute idle.
 */
public final class IoSchedulers extends Scheduler {
    public static final IoSchedulers IO = new IoSchedulers();

    /** The clock: hands each delayed task to the workers when it is due. */
    public final ScheduledExecutorService executor;
    public final ExecutorService workers;

    public IoSchedulers() {
        this(ioThreads());
    }

    public IoSchedulers(ThreadFactory factory) {
        ScheduledThreadPoolExecutor clock = new ScheduledThreadPoolExecutor(1, factory);
        clock.setRemoveOnCancelPolicy(true);
        this.executor = clock;
        this.workers = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<>(), factory);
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
        AtomicReference<Future<?>> future = new AtomicReference<>();
        future.compareAndSet(null, delay <= 0L ? workers.submit(guarded) : executor.schedule(() -> {
            future.set(workers.submit(guarded));
        }, delay, unit));
        return new Disposable() {
            @Override
            public void dispose() {
                future.get().cancel(false);
            }

            @Override
            public boolean isDisposed() {
                return future.get().isDone();
            }
        };
    }
}
