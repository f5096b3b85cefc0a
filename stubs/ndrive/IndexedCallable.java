// Stand-in for Firebase Remote Config's config cache write (kind 1, the fetched configs): nothing is
// kept on disk here; CacheUpdateContinuation hands the configs on once this step has run.
package ndrive;

import java.util.concurrent.Callable;

public final class IndexedCallable implements Callable {
    public final ConfigCache cache;
    public final int kind;
    public final ConfigContainer configs;

    public IndexedCallable(ConfigCache cache, int kind, ConfigContainer configs) {
        this.cache = cache;
        this.kind = kind;
        this.configs = configs;
    }

    @Override
    public final Object call() {
        return null;
    }
}
