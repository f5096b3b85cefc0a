/*
 * Sends an ad request either straight to the remote loader or, when two background-loading
 * switches are both on, as a deferred call on a background executor. The flags are initialized
 * from the stored context before either switch is read.
 */
package ndrive;

import android.content.Context;
import android.os.RemoteException;

public final class AdLoader2 {
    public final RemoteAdLoader requestSender;
    public final Context context;

    public AdLoader2(Context context, RemoteAdLoader remoteAdLoader) {
        this.context = context;
        this.requestSender = remoteAdLoader;
    }

    /**
     * Only when both the feature switch and the stored flag are true does the request leave this
     * thread. Otherwise the request parcel is built and sent here.
     */
    public final void loadAd(AdRequestHolder requestHolder) {
        AdRequestData requestData = requestHolder.request;
        Context appContext = this.context;
        Flags.initialize(appContext);
        if (((Boolean)FlagSwitches.backgroundLoading.value()).booleanValue()) {
            Flag flag = Flags.LOAD_AD_IN_BACKGROUND;
            boolean bl = ((Boolean)ConfigRegistry.INSTANCE.flagStore.get(flag)).booleanValue();
            if (bl) {
                AdExecutors.BACKGROUND.execute(new DeferredCall(this, 1, requestData));
                return;
            }
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            AdRequestParcel adRequestParcel = AdRequestParcel.create(appContext, requestData);
            this.requestSender.loadAd(adRequestParcel);
            return;
        }
        catch (RemoteException remoteException) {
            // A RemoteException from the remote loader is logged and swallowed, so callers get no
            // sign that the load failed.
            AdsLogger.error("Failed to load ad.", remoteException);
        }
    }
}
