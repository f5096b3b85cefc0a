// Stand-in for the ads SDK's ad manager banner view (ads are not served here): it holds what it is
// set to and shows no ad.
package ndrive;

import android.content.Context;
import android.widget.FrameLayout;

public class AdManagerBannerView extends FrameLayout {
    public ListenerWrapper listener;
    public String adUnitId;
    public BannerAdSize adSize;
    public AdCallback adListener;
    public boolean paused;

    public AdManagerBannerView(Context context) {
        super(context);
    }

    public void setListener(ListenerWrapper listener) {
        this.listener = listener;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerAdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdCallback adListener) {
        this.adListener = adListener;
    }

    public void pause() {
        this.paused = true;
    }

    // a destroyed view tells no listener any more
    public void destroy() {
        this.listener = null;
        this.adListener = null;
    }
}
