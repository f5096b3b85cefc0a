package ndrive;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks in the background, at most limit at a time; the rest wait in order.
 */
public final class DispatchQueue implements Executor {
    public final int limit;
    public final ExecutorService executor;

    public DispatchQueue(int limit) {
        this.limit = limit;
        ThreadPoolExecutor pool = new ThreadPoolExecutor(limit, limit, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        pool.allowCoreThreadTimeOut(true);
        this.executor = pool;
    }

    @Override
    public final void execute(Runnable task) {
        executor.execute(task);
    }
}
