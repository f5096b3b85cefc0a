// Stand-in for the MoPub ad SDK (ads are not served here: no ad is ever loaded).
package com.mopub.mraid;

import android.content.Context;


import com.mopub.mobileads.BaseWebView;

// The bridge to a rich-media ad's web view.
public final class MraidBridge {
    // the ad's web view, or null
    public MraidWebView c;
    // the screen metrics last handed to the ad
    public ndrive.DisplayMetricsState screenMetrics;

    public void notifyScreenMetrics(ndrive.DisplayMetricsState metrics) {
        screenMetrics = metrics;
    }

    public static class MraidWebView extends BaseWebView {
        public MraidWebView(Context context) {
            super(context);
        }
    }
}
