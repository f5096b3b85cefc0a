// Stand-in for the ad SDK's listening executor that ad signals are collected on: runs tasks on the
// executor it wraps.
package ndrive;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class SignalSource extends AbstractExecutorService implements ListeningExecutor {
    public final ExecutorService executor;

    public SignalSource(ExecutorService executor) {
        this.executor = executor;
    }

    /** The task run on this executor, as the ad code's listenable future. */
    @Override
    public PendingFuture submit(java.util.concurrent.Callable task) {
        return FutureUtils.submit(task, this);
    }

    /** A signal task run on this executor. */
    public PendingFuture getSignals2(java.util.concurrent.Callable task) {
        return submit(task);
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }

    @Override
    public void shutdown() {
        executor.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return executor.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return executor.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return executor.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return executor.awaitTermination(timeout, unit);
    }
}
