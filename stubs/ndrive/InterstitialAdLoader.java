// Stand-in for the ads SDK's interstitial loader: no ad service runs here, so nothing loads and
// the callback is never called.
package ndrive;

import android.content.Context;

public class InterstitialAdLoader {
    public final Context context;
    public final String adUnitId;

    public InterstitialAdLoader(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void load(Object payload, Object callback) {
    }
}
