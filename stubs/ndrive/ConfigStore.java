// Stand-in for Firebase Remote Config's config cache client (the remote config flag is off here):
// the executor its store work runs on.
package ndrive;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ConfigStore {
    public final Executor executor;
    /** The config made active last (nothing is fetched here, so none until one is stored). */
    public ConfigInfo active;

    public ConfigStore() {
        this(Executors.newSingleThreadExecutor());
    }

    public ConfigStore(Executor executor) {
        this.executor = executor;
    }
}
