/*
 * Binder proxy that turns adapter callbacks into transactions. Errors go out as code 3 carrying a
 * fixed message, and results go out as code 4 carrying the parcelled zze.
 */
package ndrive;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

/**
 * @see AdapterCallback
 */
public final class AdapterCallbackProxy extends BaseProxy implements AdapterCallback {
    @Override
    public final void onAdapterError(String str) throws RemoteException {
        // The argument is not sent; the transaction always carries this fixed message.
        Parcel parcel = obtainParcel();
        parcel.writeString("Adapter returned null.");
        sendTransaction(3, parcel);
    }

    @Override
    public final void onAdapterResult(zze zze) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, zze);
        // Code 4 keeps results apart from the error path's code 3 on the same binder.
        sendTransaction(4, parcel);
    }

    /**
     * The binder, descriptor and i are handed to BaseProxy unchanged.
     */
    public AdapterCallbackProxy(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
