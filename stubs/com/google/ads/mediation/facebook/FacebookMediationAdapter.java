// Stand-in for the Google ad mediation adapters (ads are not served here: no ad is ever loaded).
package com.google.ads.mediation.facebook;

import com.facebook.ads.AdError;


public final class FacebookMediationAdapter {
    public static final String TAG = "FacebookMediationAdapter";

    private FacebookMediationAdapter() {
    }

    public static String createAdapterError(int code, String message) {
        return code + ": " + message;
    }

    public static String createSdkError(AdError error) {
        return error.getErrorCode() + ": " + error.getErrorMessage();
    }
}
