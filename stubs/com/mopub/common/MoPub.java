// Stand-in for the MoPub ad SDK (ads are not served here: no ad is ever loaded).
package com.mopub.common;

public final class MoPub {
    private MoPub() {
    }

    // No consent is ever given here.
    public static boolean canCollectPersonalInformation() {
        return false;
    }
}
