/*
 * Turns the outcome of a cache-key request into a CacheKeyHolder, stores it on the listener's
 * cacheKey field and returns it. The mode picks between the failure path and the success path.
 */
package ndrive;

import com.google.android.gms.internal.ads.zzbue;

public final class CacheKeyFunction implements ApplyFunction {
    public final int mode;
    public final MediationListener holder;

    public CacheKeyFunction(MediationListener listener, int i) {
        this.mode = i;
        this.holder = listener;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                AdsLogger.errorWithThrowable("", (CacheKeyException) obj);
                AdsLogger.verbose("Failed to get a cache key, reverting to legacy flow.");
                // On failure there is no value object and the key comes from the listener's
                // createKey, so callers still get a usable holder.
                CacheKeyHolder cacheKeyHolder = new CacheKeyHolder(null, this.holder.createKey());
                this.holder.cacheKey = cacheKeyHolder;
                return cacheKeyHolder;
            default:
                zzbue value = (zzbue) obj;
                CacheKeyHolder cacheKeyHolder2 = new CacheKeyHolder(value, new KeyData(value.j));
                this.holder.cacheKey = cacheKeyHolder2;
                return cacheKeyHolder2;
        }
    }
}
