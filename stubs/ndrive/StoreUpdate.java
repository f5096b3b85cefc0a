// Stand-in for Firebase Remote Config's config cache update: after the write, the config becomes the
// store's active one and is the step's result.
package ndrive;

public final class StoreUpdate implements ResultMapper {
    public final ConfigStore store;
    public final ConfigInfo info;

    public StoreUpdate(ConfigStore store, ConfigInfo info) {
        this.store = store;
        this.info = info;
    }

    @Override
    public final PendingTask map(Object unused) {
        synchronized (this.store) {
            this.store.active = this.info;
        }
        return ContinuationIntrinsics.forResult(this.info);
    }
}
