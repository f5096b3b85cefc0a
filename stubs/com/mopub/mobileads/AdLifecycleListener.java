// Stand-in for the MoPub ad SDK (ads are not served here: no ad is ever loaded).
package com.mopub.mobileads;

import com.mopub.common.MoPubReward;


public interface AdLifecycleListener {
    interface LoadListener {
        void onAdLoaded();

        void onAdLoadFailed(MoPubErrorCode errorCode);
    }

    interface InteractionListener {
        void onAdShown();

        void onAdClicked();

        void onAdImpression();

        void onAdDismissed();

        void onAdComplete(MoPubReward reward);

        void onAdExpanded();

        void onAdCollapsed();

        void onAdPauseAutoRefresh();

        void onAdResumeAutoRefresh();
    }

    interface FullscreenInteractionListener extends InteractionListener {
    }
}
