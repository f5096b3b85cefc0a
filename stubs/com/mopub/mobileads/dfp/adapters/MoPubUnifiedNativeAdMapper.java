// Stand-in for the Google ad mediation adapters (ads are not served here): a MoPub native ad
// mapped to the ads SDK's native ad, with its downloaded icon and main image.
package com.mopub.mobileads.dfp.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.mopub.nativeads.StaticNativeAd;

public final class MoPubUnifiedNativeAdMapper {
    public final StaticNativeAd nativeAd;
    public final Drawable icon;
    public final Drawable image;
    public final int privacyIconPlacement;
    public final int privacyIconSize;

    public MoPubUnifiedNativeAdMapper(Context context, StaticNativeAd nativeAd, Drawable icon, Drawable image,
            int privacyIconPlacement, int privacyIconSize) {
        this.nativeAd = nativeAd;
        this.icon = icon;
        this.image = image;
        this.privacyIconPlacement = privacyIconPlacement;
        this.privacyIconSize = privacyIconSize;
    }
}
