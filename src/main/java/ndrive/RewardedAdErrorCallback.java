/*
 * Adapter callback that reports an error for ad id str through the manager singleton k, with mode
 * choosing the path. Mode 0 takes the Runnable stored under str out of i, passes it to
 * h.removeCallbacks, hands the error to c, and clears d.h when it equals str. Any other mode
 * removes str from the rewarded ad queue, then passes the error to listener e if one is set.
 */
package ndrive;

import com.mopub.common.Preconditions;
import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedAdListener;
import com.mopub.mobileads.MoPubRewardedAdManager;

public final class RewardedAdErrorCallback extends AdAdapterCallback {
    public final int mode;
    public final MoPubErrorCode errorCode;

    public RewardedAdErrorCallback(AdAdapter adAdapter, MoPubErrorCode moPubErrorCode, int mode) {
        super(adAdapter);
        this.mode = mode;
        this.errorCode = moPubErrorCode;
    }

    @Override // ndrive.AdAdapterCallback
    public final void onError(String str) {
        switch (this.mode) {
            case 0:
                MoPubRewardedAdManager moPubRewardedAdManager = MoPubRewardedAdManager.k;
                // remove both fetches and drops the entry, so a later error for the same id finds
                // nothing to cancel.
                Runnable runnable = moPubRewardedAdManager.i.remove(str);
                if (runnable != null) {
                    moPubRewardedAdManager.h.removeCallbacks(runnable);
                }
                MoPubRewardedAdManager.k.c(str, this.errorCode);
                if (str.equals(MoPubRewardedAdManager.k.d.h)) {
                    MoPubRewardedAdManager.k.d.h = null;
                    return;
                }
                return;
            default:
                // Both arguments are null-checked before any state changes.
                Preconditions.checkNotNull(str);
                MoPubErrorCode moPubErrorCode = this.errorCode;
                Preconditions.checkNotNull(moPubErrorCode);
                RewardedAdQueue rewardedAdQueue = MoPubRewardedAdManager.k.j;
                rewardedAdQueue.getClass();
                Preconditions.checkNotNull(str);
                rewardedAdQueue.pendingAds.remove(str);
                MoPubRewardedAdListener moPubRewardedAdListener = MoPubRewardedAdManager.k.e;
                if (moPubRewardedAdListener != null) {
                    moPubRewardedAdListener.onRewardedAdShowError(str, moPubErrorCode);
                    return;
                }
                return;
        }
    }
}
