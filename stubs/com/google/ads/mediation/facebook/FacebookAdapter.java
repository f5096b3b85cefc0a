// Stand-in for the Google ad mediation adapters (ads are not served here: no ad is ever loaded).
package com.google.ads.mediation.facebook;

// The Facebook network adapter of the mediation SDK.
public final class FacebookAdapter {
    public boolean mIsImpressionRecorded;
    // the mediation listener of the native ad being loaded
    public ndrive.NativeAdapterListener mNativeListener;

    // Ads are not served here: no native ad is created or loaded.
    public void createAndLoadNativeAd(android.content.Context context, String placementId, ndrive.NativeAdOptions options, android.os.Bundle extras) {
    }
}
