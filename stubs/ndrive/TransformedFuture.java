// Stand-in for the ad SDK's transformed future (guava's transformAsync does the work): a future's
// value mapped to the value of another future.
package ndrive;

import com.google.common.util.concurrent.ListenableFuture;

public final class TransformedFuture extends FluentSignalFuture {
    public TransformedFuture(ListenableFuture future) {
        super(future);
    }
}
