// Stand-in for the MoPub ad SDK (ads are not served here: no ad is ever loaded).
package com.mopub.common.util;

import android.content.Context;


public final class Dips {
    private Dips() {
    }

    public static int asIntPixels(float dips, Context context) {
        return (int) (dips * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int pixelsToIntDips(float pixels, Context context) {
        return (int) (pixels / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
