// Stand-in for the ad SDK's future helpers (the copied ad code's own futures): results already there,
// done at once, as guava's immediate futures, or a task run on an executor; an ad session's answer
// (resolve) is none.
package ndrive;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class FutureUtils {
    /** What a job's completion returns while it waits for its children (kotlinx's marker). */
    public static final Object WAITING_FOR_CHILDREN = JobStates.COMPLETING_WAITING_CHILDREN;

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
        return new FluentSignalFuture(future);
    }

    /** The future's value, waited for; a failure is thrown unchecked. */
    public static Object getUnchecked(java.util.concurrent.Future future) {
        return Futures.getUnchecked(future);
    }

    /** The future's value mapped by mapper on the executor. */
    public static PendingFuture transform(ListenableFuture future, Function mapper, Executor executor) {
        return new FluentSignalFuture(Futures.transform(future, mapper, executor));
    }

    /** The future's value mapped by mapper, on the executor, to a future whose value this one takes. */
    public static TransformedFuture transformAsync(ListenableFuture future, AsyncFunction mapper, Executor executor) {
        return new TransformedFuture(Futures.transformAsync(future, mapper, executor));
    }

    /** Fails with a TimeoutException when the future has not ended after the given time. */
    public static PendingFuture withTimeout(ListenableFuture future, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
        return new FluentSignalFuture(Futures.withTimeout(future, time, unit, scheduler));
    }

    /** A failure of the given type is turned into a value by fallback, on the executor. */
    public static PendingFuture catching(ListenableFuture future, Class type, Function fallback, Executor executor) {
        return new FluentSignalFuture(Futures.catching(future, type, fallback, executor));
    }

    /**
     * The ad session's answer for text (AdSessionResolveContinuation is its state machine): the ad SDK is
     * not here, so there is none, given at once without suspending.
     */
    public static Object resolve(SessionHandler handler, String text, boolean flag, kotlin.coroutines.Continuation completion) {
        return null;
    }

    private static final class Failed extends ForwardingListenableFuture.SimpleForwardingListenableFuture implements PendingFuture {
        Failed(Throwable failure) {
            super(Futures.immediateFailedFuture(failure));
        }
    }
}
