// Stand-in for the Firebase Remote Config client's two config caches (first: the fetched configs,
// second: the activated ones) and the executor its activation runs on. Without a server nothing is
// ever fetched, so both caches hold no config.
package ndrive;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class DualSource {
    public final Supplier<PendingTask> first = () -> ContinuationIntrinsics.forResult(null);
    public final Supplier<PendingTask> second = () -> ContinuationIntrinsics.forResult(null);
    public final Executor scheduler = Runnable::run;
}
