package ndrive;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The advertising id service's binder interface as AdIdFetchCoroutine reads it: the id
 * (transaction 1) and the limit-tracking flag (transaction 2, with the default the service answers
 * when it has none).
 */
public final class AdIdServiceProxy {
    private final IBinder binder;
    private final String descriptor;

    public AdIdServiceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    public String getId() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            binder.transact(1, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public boolean isLimitAdTrackingEnabled(boolean defaultValue) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            data.writeInt(defaultValue ? 1 : 0);
            binder.transact(2, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
