/*
 * Runnable that performs a pending refresh on a MoPubStreamAdPlacer, and does nothing unless the
 * placer's q_2 flag is set.
 */
package ndrive;

import com.mopub.nativeads.MoPubStreamAdPlacer;

public final class AdPlacerRefresher implements Runnable {
    public final MoPubStreamAdPlacer placer;

    public AdPlacerRefresher(MoPubStreamAdPlacer moPubStreamAdPlacer) {
        this.placer = moPubStreamAdPlacer;
    }

    @Override
    public void run() {
        if (!this.placer.q_2) {
            return;
        }
        if (this.placer.a(this.placer.n, this.placer.o)) {
            this.placer.a(this.placer.o, this.placer.o + 6);
        }
        // Clearing q_2 turns later runs into no-ops until something sets the flag again.
        this.placer.q_2 = false;
    }
}
