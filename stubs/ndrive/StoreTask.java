// Stand-in for Firebase Remote Config's config cache write (kind 1), and for the ads SDK's task made
// from a flag's store (the (StoreHandle, Task) constructor): nothing is kept on disk here, the
// store's copy is set by StoreUpdate once this step has run.
package ndrive;

import java.util.concurrent.Callable;

public final class StoreTask implements Callable {
    public final ConfigStore store;
    public final int kind;
    public final ConfigInfo info;
    /** The ads SDK's shape (WrapperAdapter.create): a store handle and a task, held only. */
    public final StoreHandle handle;
    public final ScreenTask task;

    public StoreTask(ConfigStore store, int kind, ConfigInfo info) {
        this.store = store;
        this.kind = kind;
        this.info = info;
        this.handle = null;
        this.task = null;
    }

    public StoreTask(StoreHandle handle, ScreenTask task) {
        this.store = null;
        this.kind = -1;
        this.info = null;
        this.handle = handle;
        this.task = task;
    }

    @Override
    public final Object call() {
        return null;
    }
}
