/*
 * Runnable that passes the stored ad unit id to MoPubRewardedAdManager.b on whichever thread runs
 * it.
 */
package ndrive;

import com.mopub.mobileads.MoPubRewardedAdManager;

public final class RewardedAdLoadTask implements Runnable {
    public final String adUnitId;

    public RewardedAdLoadTask(String str) {
        this.adUnitId = str;
    }

    @Override
    public void run() {
        MoPubRewardedAdManager.b(this.adUnitId);
    }
}
