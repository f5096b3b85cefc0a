/*
 * Wraps an AdManager for rewarded ads. The constructor obtains the manager through a
 * ServiceHolder2 built from the component's parent, the context, the string and a new ad size,
 * then attaches a RewardedEventForwarder so manager events reach the callback. destroy, loadAd and
 * resume pass straight to the manager; resume supplies a SignalContext built with null.
 */
package ndrive;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

public final class RewardedAdLoader implements AdLoader {
    public final AdManager adManager;
    public final long creationTime;

    public RewardedAdLoader(long j, Context context, AdCallback callback, AdComponent component, String str) {
        this.creationTime = j;
        AdComponent parent = component.parent;
        zzq adSize = new zzq();
        this.adManager = (AdManager) ((CachingProvider) new ServiceHolder2(parent, context, str, adSize).target).get();
        this.adManager.setListener(new RewardedEventForwarder(this, callback));
    }

    @Override
    public final void destroy() {
        this.adManager.destroy();
    }

    @Override
    public final void loadAd(zzl adRequest) {
        this.adManager.loadAd(adRequest);
    }

    @Override
    public final void resume() {
        SignalContext signalContext = new SignalContext(null);
        this.adManager.resume(signalContext);
    }
}
