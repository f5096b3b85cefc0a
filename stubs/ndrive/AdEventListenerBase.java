// Stand-in for the ads SDK's full-screen ad event listener: what a shown ad tells (loaded, failed,
// shown, opened, paused, navigated, clicked, dismissed, completed, reward earned or skipped).
package ndrive;

import com.google.android.gms.internal.ads.zzbvg;

public abstract class AdEventListenerBase {
    public abstract void onAdLoaded(AdRequestInfo adInfo);

    public abstract void onAdFailed(AdRequestInfo adInfo, int errorCode);

    public abstract void onAdImpression(AdRequestInfo adInfo);

    public abstract void onAdOpened(AdRequestInfo adInfo);

    public abstract void onAdPaused();

    public abstract void onAdNavigated(AdRequestInfo adInfo);

    public abstract void onClick(AdRequestInfo adInfo);

    public abstract void onAdDismissed(AdRequestInfo adInfo);

    public abstract void onAdCompleted();

    public abstract void onRewardEarned(AdRequestInfo adInfo, zzbvg rewardItem);

    public abstract void onRewardSkipped(AdRequestInfo adInfo);
}
