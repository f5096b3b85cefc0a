/*
 * Binder proxy for RemoteListener. deliverResult writes the items interface into a parcel and
 * sends it as one-way transaction 1, so the caller does not wait for a reply.
 */
package ndrive;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteListenerProxy extends BaseProxy implements RemoteListener {
    public RemoteListenerProxy(IBinder binder, String descriptor, int kind) {
        super(binder, descriptor, kind);
    }

    @Override
    public final void deliverResult(RemoteItems items) {
        Parcel data = obtainParcel();
        ParcelHelper.writeStrongInterface(data, items);
        sendOneway(1, data);
    }
}
