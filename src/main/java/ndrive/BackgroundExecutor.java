/*
 * Holds one executor shared through a static field and built once when the class loads. It is
 * backed by a pool of two threads made by BackgroundThreadFactory and by an unbounded queue.
 */
package ndrive;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class BackgroundExecutor {
    public static final ExecutorService EXECUTOR;

    static {
        BackgroundThreadFactory threadFactory = new BackgroundThreadFactory();
        // Core and maximum size are both 2. Because the LinkedBlockingQueue has no bound, extra
        // tasks wait in the queue rather than starting more threads.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(2, 2, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        // Lets even the two core threads end after 60 idle seconds, so an idle pool holds no
        // threads.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        EXECUTOR = Executors.unconfigurableExecutorService(threadPoolExecutor);
    }
}
