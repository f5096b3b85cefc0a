// Stand-in for the Google Mobile Ads mediation native listener the Facebook adapter reports to.
package ndrive;

import com.google.ads.mediation.facebook.FacebookAdapter;

public interface NativeAdEventForwarder {
    void onAdLoaded(FacebookAdapter adapter, FacebookNativeMapper mapper);

    void onAdFailedToLoad(int errorCode);
}
