/*
 * Runnable that keeps an ad unit id and passes it to a static call on the rewarded ad manager when
 * run.
 */
package ndrive;

import com.mopub.mobileads.MoPubRewardedAdManager;

public final class RewardedAdRunnable implements Runnable {
    public final String adUnitId;

    public RewardedAdRunnable(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public final void run() {
        MoPubRewardedAdManager.a(this.adUnitId);
    }
}
