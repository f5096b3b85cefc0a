// Stand-in for the Firebase Remote Config client's two config caches (first: the fetched configs,
// second: the activated ones, kept in cacheStore), the store activation writes to, and the executors
// its activation runs on. Without a server nothing is ever fetched, so there is no fetched config.
package ndrive;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class DualSource {
    public final ConfigStore cacheStore = new ConfigStore();
    public final Supplier<PendingTask> first = () -> ContinuationIntrinsics.forResult(null);
    public final Supplier<PendingTask> second = () -> ContinuationIntrinsics.forResult(cacheStore.active);
    public final Executor scheduler = Runnable::run;
    public final Executor executor = scheduler;
}
