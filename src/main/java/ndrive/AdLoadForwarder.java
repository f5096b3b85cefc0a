/*
 * Passes an ad error object to a local listener and, when a remote binder proxy is present, also
 * to that proxy as two transactions. Code 3 carries the whole parcelable and code 2 carries only
 * its integer field a.
 */
package ndrive;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public final class AdLoadForwarder implements AdLoadCallback {
    public final AdLoadListener adListener;
    public final BinderProxy2 remoteListener;

    public AdLoadForwarder(final AdLoadListener adListener, final BinderProxy2 remoteListener) {
        this.adListener = adListener;
        this.remoteListener = remoteListener;
    }

    @Override
    public final void onAdLoaded(final zze zze) {

        // The local listener is told first, before any remote call is attempted.
        adListener.onLoadError(zze);

        if (remoteListener != null) {
            try {
                final Parcel data = remoteListener.obtainData();
                ParcelHelper.writeParcelable(data, zze);
                remoteListener.sendTransaction(3, data);
            } catch (RemoteException ex) {
                AdsLogger.warnWithCallerLine("#007 Could not call remote method.", ex);
            }

            // This runs even when the first transaction failed, because each remote call has its
            // own catch that only logs.
            try {
                final int errorCode = zze.a;
                final Parcel data = remoteListener.obtainData();
                data.writeInt(errorCode);
                remoteListener.sendTransaction(2, data);
            } catch (RemoteException ex2) {
                AdsLogger.warnWithCallerLine("#007 Could not call remote method.", ex2);
            }
        }

    }
}
