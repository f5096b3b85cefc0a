// Stand-in for the Google Mobile Ads SDK's ad manager creator (no ad loads here): makes the ad
// manager of an ad unit, locally or through the SDK's remote creator.
package ndrive;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;

public interface AdManagerCreator {
    Object createAdManager(Context context, zzq adSize, String adUnitId, Object adapterFactory, int format);

    Object newBannerAdManager(SignalContext context, zzq adSize, String adUnitId, int version);
}
