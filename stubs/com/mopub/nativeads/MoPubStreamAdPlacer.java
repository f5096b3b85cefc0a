// Stand-in for the MoPub ad SDK's stream ad placer (ads are not served here: no ad is ever placed).
package com.mopub.nativeads;

import android.os.Handler;
import android.os.Looper;

// The placer's state the app's listeners read and set: k ads placed, q_2 a refresh posted, h/j the
// positioning loaded/ads available, i/l the pending and current positions, n..o the visible range,
// p the item count; b posts c (the refresh).
public final class MoPubStreamAdPlacer {
    public boolean k;
    public boolean q_2;
    public boolean h;
    public boolean j;
    public q i;
    public q l;
    public int n;
    public int o;
    public int p;
    public final Handler b = new Handler(Looper.getMainLooper());
    public final Runnable c = new ndrive.AdPlacerRefresher(this);

    // Places ads in [start, end); none is ever loaded, so none is placed.
    public boolean a(int start, int end) {
        return false;
    }

    // Removes the ads placed in [start, end); none is placed.
    public int removeAdsInRange(int start, int end) {
        return 0;
    }

    // With no ad placed, a row's position is its position in the original adapter.
    public int getOriginalPosition(int position) {
        return position;
    }

    public void setItemCount(int count) {
        p = count;
    }
}
