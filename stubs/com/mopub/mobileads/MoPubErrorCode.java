// Stand-in for the MoPub ad SDK (ads are not served here: no ad is ever loaded).
package com.mopub.mobileads;

public enum MoPubErrorCode {
    AD_SUCCESS(0), DO_NOT_TRACK(1), GDPR_DOES_NOT_APPLY(2), NO_FILL(3), NETWORK_TIMEOUT(4), ADAPTER_NOT_FOUND(5), EXPIRED(6);

    private final int intCode;

    MoPubErrorCode(int intCode) {
        this.intCode = intCode;
    }

    public int getIntCode() {
        return intCode;
    }
}
