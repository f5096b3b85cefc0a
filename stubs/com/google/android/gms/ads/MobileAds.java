// Stand-in for Google Mobile Ads (ads are not served here: no ad is ever loaded); data types the copied ad code passes around.
package com.google.android.gms.ads;

public final class MobileAds {
    private MobileAds() {
    }

    // Request configuration: kept, no ad is requested.
    public static void a(Object requestConfiguration) {
    }
}
