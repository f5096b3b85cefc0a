// Stand-in for the Google Mobile Ads mediation native listener's implementation (no ad loads here):
// what a network adapter tells it of its native ad. Each report is dropped.
package ndrive;

import com.google.ads.mediation.facebook.FacebookAdapter;

public class NativeAdapterListenerImpl implements NativeAdapterListener, MediationNativeCallback {
    @Override
    public void onAdLoaded(FacebookAdapter adapter, FacebookNativeMapper mapper) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClicked() {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdImpression() {
    }
}
