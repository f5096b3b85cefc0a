// Stand-in for the Google Mobile Ads Facebook mediation adapter's native-ad mapper (no ad is shown).
package ndrive;

import android.content.Context;

import com.facebook.ads.NativeAdBase;
import com.google.ads.mediation.facebook.FacebookAdapter;

public final class FacebookNativeMapper {
    public final FacebookAdapter adapter;
    public final NativeAdBase nativeAd;

    public FacebookNativeMapper(FacebookAdapter adapter, NativeAdBase nativeAd) {
        this.adapter = adapter;
        this.nativeAd = nativeAd;
    }

    /** No ad is shown here, so the ad is never mapped: the listener is told the mapping failed. */
    public void mapNativeAd(Context context, NativeMappingListener listener) {
        listener.onAdapterError("Ads are not served here.");
    }
}
