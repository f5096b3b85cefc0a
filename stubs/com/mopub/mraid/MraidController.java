// Stand-in for the MoPub ad SDK (ads are not served here: no ad is ever loaded).
package com.mopub.mraid;

import android.content.Context;
import android.view.View;


import java.lang.ref.WeakReference;

import ndrive.DisplayMetricsState;

// Drives a rich-media ad; none is ever shown.
public final class MraidController {
    public final WeakReference<Context> a;
    public final Context b;
    // the ad's container and the root it sits in
    public View c;
    public View k;
    public MraidBridge r;
    // the ad's screen metrics, and the bridge of its default (one-part) creative
    public final DisplayMetricsState m;
    public final MraidBridge q = new MraidBridge();

    public MraidController(Context context) {
        this.a = new WeakReference<>(context);
        this.b = context.getApplicationContext();
        this.m = new DisplayMetricsState(context);
    }
}
