/*
 * Binder client proxy for the install referrer service. getInstallReferrer writes the interface
 * token, a presence marker and the request bundle into a Parcel, calls transaction 1 on the remote
 * binder, and reads back an optional Bundle.
 */
package ndrive;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class ReferrerServiceProxy implements InstallReferrerService, IInterface {
    public final IBinder remote;

    public ReferrerServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        int i = Constants.CODE;
        // The 1 marks a present bundle; the reply uses the same convention and is checked for 0
        // when read.
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(1, data, reply, 0);
            // readException rethrows an exception sent back by the remote side; the reply is
            // recycled on RuntimeException, and data is recycled in every case by finally.
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        // A leading 0 in the reply means no bundle, so null is returned.
        Bundle b = reply.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(reply);
        reply.recycle();
        return b;
    }
}
