/*
 * Reports a rewarded ad show error when run. The ad id is removed from the manager's pending ads,
 * and then the registered rewarded ad listener, if there is one, is given the id and the error
 * code.
 */
package ndrive;

import com.mopub.common.Preconditions;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedAdListener;
import com.mopub.mobileads.MoPubRewardedAdManager;

public final class RewardedAdErrorRunnable implements Runnable {
    public final String adId;
    public final MoPubErrorCode errorCode;

    public RewardedAdErrorRunnable(String str, MoPubErrorCode errorCode) {
        this.adId = str;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        String str = this.adId;
        Preconditions.checkNotNull(str);
        MoPubErrorCode errorCode = this.errorCode;
        Preconditions.checkNotNull(errorCode);
        RewardedAdQueue registry = MoPubRewardedAdManager.k.j;
        Preconditions.checkNotNull(str);
        // Removal comes before the listener call, so the listener never sees the id still pending.
        registry.pendingAds.remove(str);
        MoPubRewardedAdListener moPubRewardedAdListener = MoPubRewardedAdManager.k.e;
        if (moPubRewardedAdListener != null) {
            moPubRewardedAdListener.onRewardedAdShowError(str, errorCode);
        }
    }
}
