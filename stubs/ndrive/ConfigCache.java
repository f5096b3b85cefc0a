// Stand-in for the remote-config SDK's config cache client: only the executor its writes run on.
package ndrive;

import java.util.concurrent.Executor;

public final class ConfigCache {
    public final Executor executor;

    public ConfigCache(Executor executor) {
        this.executor = executor;
    }
}
