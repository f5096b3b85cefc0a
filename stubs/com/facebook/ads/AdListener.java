// Stand-in for the Facebook Audience Network ad SDK (ads are not served here: no ad is ever loaded).
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
