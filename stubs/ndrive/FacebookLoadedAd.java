// Stand-in for the Google Mobile Ads Facebook mediation adapter's loaded banner ad: its view.
package ndrive;

import android.widget.FrameLayout;

public final class FacebookLoadedAd implements LoadedAd {
    public final FrameLayout adView;

    public FacebookLoadedAd(FrameLayout adView) {
        this.adView = adView;
    }
}
