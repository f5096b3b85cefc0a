// Stand-in for the Google Mobile Ads SDK's ad cache entry: the request info it was got for (null on
// the legacy flow) and its key.
package ndrive;

import com.google.android.gms.internal.ads.zzbue;

public final class CacheKeyHolder {
    public final zzbue requestInfo;
    public final KeyData key;

    public CacheKeyHolder(zzbue requestInfo, KeyData key) {
        this.requestInfo = requestInfo;
        this.key = key;
    }
}
