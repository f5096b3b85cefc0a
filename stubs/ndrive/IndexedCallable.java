// Stand-in for Firebase Remote Config's config cache write (kind 1, the fetched configs): nothing is
// kept on disk here; CacheUpdateContinuation hands the configs on once this step has run. Kind 25
// is the ads SDK's signal collection of a signal source, not rebuilt: no signal.
package ndrive;

import java.util.concurrent.Callable;

public final class IndexedCallable implements Callable {
    public final ConfigCache cache;
    public final int kind;
    public final ConfigContainer configs;
    public final Object source;

    public IndexedCallable(ConfigCache cache, int kind, ConfigContainer configs) {
        this.cache = cache;
        this.kind = kind;
        this.configs = configs;
        this.source = null;
    }

    public IndexedCallable(Object source, int kind) {
        this.cache = null;
        this.kind = kind;
        this.configs = null;
        this.source = source;
    }

    @Override
    public final Object call() {
        return null;
    }
}
