// Stand-in for the Google Mobile Ads SDK's ad load listener (no ad loads here): told when an ad
// has loaded (AdLifecycleObserver).
package ndrive;

import com.google.android.gms.ads.internal.client.zze;

public interface AdLoadListener {
    void onAdLoaded();

    // The load failure the forwarder hands on, and the full-screen ad load results the rewarded
    // load callback hands on; by default they do nothing.
    default void onLoadError(zze error) {
    }

    default void onAdLoaded(RewardedAdHolder ad) {
    }

    default void onAdLoaded(InterstitialAdHolder ad) {
    }

    default void onAdFailed(AdErrorInfo error) {
    }
}
