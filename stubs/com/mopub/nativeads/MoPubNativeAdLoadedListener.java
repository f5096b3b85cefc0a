// Stand-in for the MoPub ad SDK (ads are not served here: no ad is ever loaded).
package com.mopub.nativeads;

public interface MoPubNativeAdLoadedListener {
    void onAdLoaded(int position);

    void onAdRemoved(int position);
}
