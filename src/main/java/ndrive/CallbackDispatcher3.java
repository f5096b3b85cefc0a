/*
 * Routes load callbacks to an AdLoadListener, and mode decides how the payload is read: 0 reads it
 * as a RewardedAdHolder and any other value as an InterstitialAdHolder. onReady reports the
 * payload as loaded, onResult reports failure with zze.h(), and onError forwards nothing. When no
 * listener was given, every callback returns without acting.
 */
package ndrive;

import com.google.android.gms.ads.internal.client.zze;

/**
 * @see AdLoadListener
 * @see RewardedAdHolder
 * @see InterstitialAdHolder
 */
public final class CallbackDispatcher3 extends RewardedAdLoadCallbackStub {
    /**
     * Only 0 selects the rewarded branch; every other value falls through to the interstitial
     * branch.
     */
    public final int mode;
    public final ObservableFactory listener;
    public final Object payload;

    public CallbackDispatcher3(ObservableFactory observableFactory, Object obj, int i) {
        this.mode = i;
        this.listener = observableFactory;
        this.payload = obj;
    }

    private final void reportLoaded(int i) {}
    private final void reportFailed(int i) {}

    @Override
    public final void onReady() {
        int i = this.mode;
        Object obj = this.payload;
        ObservableFactory observableFactory = this.listener;
        switch (i) {
            case 0:
                AdLoadListener loadListener = (AdLoadListener) observableFactory;
                // The rewarded payload is passed on even if null, unlike the interstitial branch
                // below.
                if (loadListener != null) {
                    RewardedAdHolder rewardedAd = (RewardedAdHolder) obj;
                    loadListener.onAdLoaded(rewardedAd);
                    return;
                }
                return;
            default:
                AdLoadListener loadListener2 = (AdLoadListener) observableFactory;
                if (loadListener2 != null) {
                    InterstitialAdHolder interstitialAd = (InterstitialAdHolder) obj;
                    // A null interstitial payload ends the call without notifying the listener.
                    if (interstitialAd != null) {
                        loadListener2.onAdLoaded(interstitialAd);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onResult(zze zze) {
        int i = this.mode;
        Object obj = this.payload;
        ObservableFactory observableFactory = this.listener;
        switch (i) {
            case 0:
                AdLoadListener loadListener = (AdLoadListener) observableFactory;
                if (loadListener != null) {
                    // Both modes forward the same failure value, and the payload is not read on
                    // this path.
                    loadListener.onAdFailed(zze.h());
                    return;
                }
                return;
            default:
                AdLoadListener loadListener2 = (AdLoadListener) observableFactory;
                if (loadListener2 != null) {
                    loadListener2.onAdFailed(zze.h());
                    return;
                }
                return;
        }
    }

    @Override
    public final void onError(int i) {
        int i2 = this.mode;
    }
}
