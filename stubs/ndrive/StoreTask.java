// Stand-in for Firebase Remote Config's config cache write (kind 1): nothing is kept on disk here, the
// store's copy is set by StoreUpdate once this step has run.
package ndrive;

import java.util.concurrent.Callable;

public final class StoreTask implements Callable {
    public final ConfigStore store;
    public final int kind;
    public final ConfigInfo info;

    public StoreTask(ConfigStore store, int kind, ConfigInfo info) {
        this.store = store;
        this.kind = kind;
        this.info = info;
    }

    @Override
    public final Object call() {
        return null;
    }
}
