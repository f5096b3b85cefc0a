package ndrive;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

/**
 * A coroutine dispatcher running its blocks on the given executor service (the route service's
 * single thread, so the work runs one at a time in order). close shuts the executor down.
 */
public final class ServiceExecutor extends ExecutorCoroutineDispatcher {
    private final ExecutorService executor;

    public ServiceExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public Executor getExecutor() {
        return executor;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        executor.execute(block);
    }

    @Override
    public void close() {
        executor.shutdown();
    }
}
