// Stand-in for the ads SDK's deferred load task: run hands the request to the interstitial loader
// on the executor's thread.
package ndrive;

import android.content.Context;

public class DeferredAdLoad implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequestData request;
    public final Object callback;
    public final int kind;
    public final boolean flag;

    public DeferredAdLoad(Context context, String adUnitId, AdRequestData request, Object callback, int kind, boolean flag) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        new InterstitialAdLoader(context, adUnitId).load(request.payload, callback);
    }
}
