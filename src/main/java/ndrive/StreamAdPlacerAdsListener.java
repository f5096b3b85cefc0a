/*
 * Reacts to ads becoming available by reading and writing the placer's fields directly, branching
 * on k.
 */
package ndrive;

import com.mopub.nativeads.MoPubStreamAdPlacer;

/* Places ads within an ad placer once ads become available. */
public final class StreamAdPlacerAdsListener implements AdsAvailableListener {
    public final MoPubStreamAdPlacer placer;

    public StreamAdPlacerAdsListener(final MoPubStreamAdPlacer placer) {
        this.placer = placer;
    }

    @Override
    public void onAdsAvailable() {
        // With k set, c is posted to b at most once, with q_2 blocking repeats. Otherwise, if h is
        // set, the range 0 to p is removed, l takes i, a(o, o + 6) runs when a(n, o) is true (o =
        // 10 gives a(10, 16)), and k becomes true. j is set whether or not h is.
        if (placer.k) {
            if (!placer.q_2) {
                placer.q_2 = true;
                placer.b.post(placer.c);
            }
        } else {
            if (placer.h) {
                final com.mopub.nativeads.q pendingData = placer.i;
                placer.removeAdsInRange(0, placer.p);
                placer.l = pendingData;
                if (placer.a(placer.n, placer.o)) {
                    final int end = placer.o;
                    placer.a(end, end + 6);
                }
                placer.k = true;
            }
            placer.j = true;
        }
    }
}
