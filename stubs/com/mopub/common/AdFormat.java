// Stand-in for the MoPub ad SDK (ads are not served here: no ad is ever loaded).
package com.mopub.common;

public enum AdFormat {
    BANNER, INTERSTITIAL, NATIVE, REWARDED_AD
}
