// Stand-in for the MoPub ad SDK (ads are not served here: no ad is ever loaded).
package com.mopub.mobileads;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.FrameLayout;


import com.mopub.common.MoPubReward;

// An ad view: it stays empty, since no ad is ever loaded.
public class MoPubView extends FrameLayout implements MoPubAd {
    private final AdViewController adViewController;

    public MoPubView(Context context) {
        this(context, null);
    }

    public MoPubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adViewController = new AdViewController(context, this);
    }

    @Override
    public AdViewController getAdViewController() {
        return adViewController;
    }

    @Override
    public Point resolveAdSize() {
        return new Point(getWidth(), getHeight());
    }

    /**
     * All callbacks here are empty, so no listener hears of loads or failures; the real MoPubView
     * passes these on to its BannerAdListener.
     */
    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdLoadFailed(MoPubErrorCode errorCode) {
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdDismissed() {
    }

    @Override
    public void onAdComplete(MoPubReward reward) {
    }

    @Override
    public void onAdExpanded() {
    }

    @Override
    public void onAdCollapsed() {
    }

    @Override
    public void onAdPauseAutoRefresh() {
    }

    @Override
    public void onAdResumeAutoRefresh() {
    }
}
