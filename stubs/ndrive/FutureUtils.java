// Stand-in for the ad SDK's future helpers (the copied ad code's own futures): results already there,
// done at once, as guava's immediate futures, or a task run on an executor.
package ndrive;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFutureTask;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class FutureUtils {
    private FutureUtils() {
    }

    public static PendingFuture immediate(Object value) {
        return new ImmediateResult(value);
    }

    public static PendingFuture immediateFuture(Object value) {
        return new ImmediateResult(value);
    }

    /** Done at once with the failure: get() throws it wrapped in an ExecutionException. */
    public static PendingFuture immediateFailedFuture(Throwable failure) {
        return new Failed(failure);
    }

    /** Runs the task on the executor; the future completes with its result or its failure. */
    public static PendingFuture submit(Callable task, Executor executor) {
        ListenableFutureTask future = ListenableFutureTask.create(task);
        executor.execute(future);
        return new Pending(future);
    }

    private static final class Pending extends ForwardingListenableFuture.SimpleForwardingListenableFuture implements PendingFuture {
        Pending(ListenableFutureTask future) {
            super(future);
        }
    }

    private static final class Failed extends ForwardingListenableFuture.SimpleForwardingListenableFuture implements PendingFuture {
        Failed(Throwable failure) {
            super(Futures.immediateFailedFuture(failure));
        }
    }
}
