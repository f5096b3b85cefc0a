// Stand-in for the Google Mobile Ads SDK's deferred load (AdLoader2 puts it on the background
// executor when background loading is on): the same load as AdLoader2's direct path, run there.
package ndrive;

import android.os.RemoteException;

public final class DeferredCall implements Runnable {
    public final AdLoader2 loader;
    public final int kind;
    public final AdRequestData request;

    public DeferredCall(AdLoader2 loader, int kind, AdRequestData request) {
        this.loader = loader;
        this.kind = kind;
        this.request = request;
    }

    @Override
    public final void run() {
        try {
            this.loader.requestSender.loadAd(AdRequestParcel.create(this.loader.context, this.request));
        } catch (RemoteException e) {
            AdsLogger.error("Failed to load ad.", e);
        }
    }
}
