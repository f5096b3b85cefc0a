// Stand-in for the Google ad mediation adapters (ads are not served here: no ad is ever loaded).
package com.google.ads.mediation.mopub;

public final class MoPubMediationAdapter {
    private MoPubMediationAdapter() {
    }

    public static String createAdapterError(int code, String message) {
        return code + ": " + message;
    }
}
