// Stand-in for the Facebook Audience Network ad SDK (ads are not served here: no ad is ever loaded).
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;


public final class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context) {
        super(context);
    }

    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout layout) {
        super(context);
    }
}
