/*
 * Routes ad lifecycle callbacks to four delegates fixed at construction. Opening and dismissal go
 * to the presenter, pause and navigation to the navigator, clicks to the click handler, and earned
 * or skipped rewards to the reward listener. Load, failure, impression and completion callbacks
 * are accepted and dropped.
 */
package ndrive;

import com.google.android.gms.internal.ads.zzbvg;

/**
 * Forwards ad callbacks to the delegates it was created with.
 */
public final class AdCallbackForwarder extends AdEventListenerBase {

    public final AdPresenter presenter;
    public final AdClickHandler clickHandler;
    public final AdNavigator navigator;
    public final AdRewardListener rewardListener;

    /**
     * References are stored without null checks, so a null delegate fails with a
     * NullPointerException only when one of its events arrives.
     */
    public AdCallbackForwarder(final AdPresenter presenter, AdClickHandler clickHandler, AdNavigator navigator, AdRewardListener rewardListener) {
        this.presenter = presenter;
        this.clickHandler = clickHandler;
        this.navigator = navigator;
        this.rewardListener = rewardListener;
    }

    @Override
    public void onAdLoaded(AdRequestInfo adInfo) {
    }

    @Override
    public void onAdFailed(AdRequestInfo adInfo, int errorCode) {

    }

    @Override
    public void onAdImpression(AdRequestInfo adInfo) {

    }

    @Override
    public void onAdOpened(AdRequestInfo adInfo) {
        presenter.onOpened();
    }

    @Override
    public void onAdPaused() {
        navigator.onPaused();
    }

    @Override
    public void onAdNavigated(AdRequestInfo adInfo) {
        navigator.onEvent(AdEventType.NAVIGATED);
    }

    @Override
    public void onClick(AdRequestInfo adInfo) {
        clickHandler.onAdClicked();
    }

    @Override
    public void onAdDismissed(AdRequestInfo adInfo) {
        // The dismissal always carries the constant 4, and adInfo is not passed on.
        presenter.onDismissed(4);
    }

    @Override
    public void onAdCompleted() {

    }

    @Override
    public void onRewardEarned(AdRequestInfo adInfo, zzbvg rewardItem) {
        rewardListener.onReward(rewardItem);
    }

    @Override
    public void onRewardSkipped(AdRequestInfo adInfo) {
        rewardListener.onSkipped();
    }
}
