// Stand-in for the ad SDK's fluent future (guava's ListenableFuture does the work): the futures
// FutureUtils gives, and any other future seen as one.
package ndrive;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public class FluentSignalFuture extends ForwardingListenableFuture.SimpleForwardingListenableFuture implements PendingFuture {
    public FluentSignalFuture(ListenableFuture future) {
        super(future);
    }

    public static FluentSignalFuture from(ListenableFuture future) {
        return future instanceof FluentSignalFuture ? (FluentSignalFuture) future : new FluentSignalFuture(future);
    }
}
