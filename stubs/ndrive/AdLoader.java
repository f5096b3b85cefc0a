// Stand-in for the ads SDK's ad loader interface (no ad is loaded here): what a loader passes on
// to its ad manager.
package ndrive;

import com.google.android.gms.ads.internal.client.zzl;

public interface AdLoader {
    void destroy();

    void loadAd(zzl adRequest);

    void resume();
}
