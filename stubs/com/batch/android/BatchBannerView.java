// Stand-in for the Batch push/analytics SDK, which can't be had here: it takes the app's calls and does nothing visible.
package com.batch.android;

import android.view.View;
import android.widget.FrameLayout;


public final class BatchBannerView {
    public static void a(BatchBannerView banner, View view) {
    }

    public static void b(BatchBannerView banner, FrameLayout container) {
    }
}
