// Stand-in for Firebase Remote Config's client (the remote config flag is off here): the store a fetched
// config is made active in, and the executor its follow-up steps run on.
package ndrive;

import java.util.concurrent.Executor;

public final class ConfigResolver {
    public final ConfigStore cacheStore;
    public final Executor executor;

    public ConfigResolver(ConfigStore cacheStore, Executor executor) {
        this.cacheStore = cacheStore;
        this.executor = executor;
    }
}
