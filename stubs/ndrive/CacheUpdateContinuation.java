// Stand-in for Firebase Remote Config's config cache update: once the write has run, the configs are
// the step's result; a failed write passes its failure on.
package ndrive;

public final class CacheUpdateContinuation implements Handler2 {
    public final ConfigCache cache;
    public final ConfigContainer configs;

    public CacheUpdateContinuation(ConfigCache cache, ConfigContainer configs) {
        this.cache = cache;
        this.configs = configs;
    }

    @Override
    public final Object continueWith(PendingTask task) {
        if (!task.isSuccessful()) {
            return ContinuationIntrinsics.forException(task.getException());
        }
        return ContinuationIntrinsics.forResult(this.configs);
    }
}
