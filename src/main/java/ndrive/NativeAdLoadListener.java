/*
 * Native-ad load listener whose loaded and removed callbacks both ignore their int argument and do
 * nothing.
 */
package ndrive;

import com.mopub.nativeads.MoPubNativeAdLoadedListener;

public final class NativeAdLoadListener implements MoPubNativeAdLoadedListener {
    @Override
    public void onAdLoaded(int i) {
    }

    @Override
    public void onAdRemoved(int i) {
    }
}
