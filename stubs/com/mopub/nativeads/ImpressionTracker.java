// Stand-in for the MoPub ad SDK (ads are not served here: no ad is ever loaded).
package com.mopub.nativeads;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;


import java.util.HashMap;
import java.util.Map;

// Tracks impressions of ad views; with no ads none are tracked.
public final class ImpressionTracker {
    // polled views and their impression entries
    public final Map<View, Object> c = new HashMap<>();
    public final Handler d = new Handler(Looper.getMainLooper());
    public Runnable e;
    // tells whether a view has been seen long enough to count
    public final TimeChecker f = new TimeChecker();

    public static final class TimeChecker {
        public boolean hasRequiredTimeElapsed(long startTimeMillis, int minTimeViewedMillis) {
            return SystemClock.uptimeMillis() - startTimeMillis >= minTimeViewedMillis;
        }
    }

    public void removeView(View view) {
        c.remove(view);
    }
}
