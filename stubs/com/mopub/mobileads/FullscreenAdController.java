// Stand-in for the MoPub ad SDK (ads are not served here: no ad is ever loaded).
package com.mopub.mobileads;

import java.util.EnumSet;


import com.mopub.common.AdFormat;

public final class FullscreenAdController {
    // formats shown full screen
    public static final EnumSet<AdFormat> t = EnumSet.of(AdFormat.INTERSTITIAL, AdFormat.REWARDED_AD);
}
