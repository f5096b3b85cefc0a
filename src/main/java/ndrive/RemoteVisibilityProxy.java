/*
 * Client side of RemoteCallbackInterface over a binder. notifyReady goes out as one-way
 * transaction 2 and returns at once. checkPermission goes out as transaction 1 and waits for the
 * reply.
 */
package ndrive;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteVisibilityProxy extends BaseProxy implements RemoteCallbackInterface {

    @Override // ndrive.RemoteCallbackInterface
    public final void notifyReady(AdRequestInfo wrapper) {
        Parcel data = obtainParcel();
        ParcelHelper.writeStrongInterface(data, wrapper);
        transactOneWay(2, data);
    }

    @Override // ndrive.RemoteCallbackInterface
    public final boolean checkPermission(AdRequestInfo wrapper, String str, String str2) {
        Parcel data = obtainParcel();
        ParcelHelper.writeStrongInterface(data, wrapper);
        data.writeString(str);
        data.writeString(str2);
        Parcel reply = transactForReply(1, data);
        // Any nonzero int reads as true; the reply parcel is recycled once it has been read.
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    public RemoteVisibilityProxy(IBinder binder, String str, int flags) {
        super(binder, str, flags);
    }
}
