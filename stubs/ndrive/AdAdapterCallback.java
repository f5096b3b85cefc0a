// Stand-in for the MoPub ad SDK (ads are not served here: no ad is ever loaded): a callback run
// for an ad unit of the adapter it was made for.
package ndrive;

import com.mopub.mobileads.AdAdapter;

public abstract class AdAdapterCallback {
    public final AdAdapter adapter;

    public AdAdapterCallback(AdAdapter adapter) {
        this.adapter = adapter;
    }

    public abstract void onError(String adUnitId);
}
