// Stand-in for the Google ad mediation adapters (ads are not served here: no ad is ever loaded).
package com.mopub.mobileads.dfp.adapters;

public final class MoPubAdapter {
    public static final String TAG = "MoPubAdapter";

    /** Where the privacy icon goes on a native ad, and its size. */
    public int g;
    public int h;
}
