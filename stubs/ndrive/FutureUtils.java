// Stand-in for the ad SDK's future helpers (the copied ad code's own futures): results already there,
// done at once, as guava's immediate futures.
package ndrive;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.Futures;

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

    private static final class Failed extends ForwardingListenableFuture.SimpleForwardingListenableFuture implements PendingFuture {
        Failed(Throwable failure) {
            super(Futures.immediateFailedFuture(failure));
        }
    }
}
