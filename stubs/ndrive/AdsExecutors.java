// Stand-in for the Google Mobile Ads SDK's executors: a background thread pool and a second one.
package ndrive;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdsExecutors {
    public static final Executor BACKGROUND = Executors.newCachedThreadPool();
    public static final Executor SECONDARY = Executors.newSingleThreadExecutor();

    private AdsExecutors() {
    }
}
