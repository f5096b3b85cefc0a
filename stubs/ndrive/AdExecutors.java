// Stand-in for the ads SDK's executors: one background thread for deferred loads, and a direct
// executor that runs on the calling thread.
package ndrive;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor background = Executors.newSingleThreadExecutor();
    public static final Executor BACKGROUND = background;
    public static final Executor direct = Runnable::run;

    private AdExecutors() {
    }
}
