// Stand-in for the MoPub ad SDK (ads are not served here: no ad is ever loaded).
package com.mopub.mobileads;

public final class MoPubRewardedVideos {
    private static Object listener;

    private MoPubRewardedVideos() {
    }

    public static void setRewardedVideoListener(Object rewardedVideoListener) {
        listener = rewardedVideoListener;
    }
}
