// Stand-in for the Google ad mediation adapters (ads are not served here: no ad is ever loaded).
package com.mopub.mobileads.dfp.adapters;

public final class MoPubAdapter {
    public static final String TAG = "MoPubAdapter";

    private MoPubAdapter() {
    }
}
