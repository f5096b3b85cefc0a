/*
 * Binder proxy whose two methods marshal the same arguments in the same order: a signal context, a
 * string, an int and a second signal context. They differ only in transaction code, 2 or 3, and
 * each reply is parsed into an AdRequestInfo by DbUtil.
 */
package ndrive;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ParcelProxy extends BaseProxy {
    public ParcelProxy(IBinder iBinder, String interfaceName, int method) {
        super(iBinder, interfaceName, method);
    }

    public final AdRequestInfo createRequestInfo(SignalContext signalContext, String str, int i, SignalContext signalContext2) throws RemoteException {
        // The write order below must match the read order on the receiving side, since a Parcel
        // carries no field names.
        Parcel data = obtainParcel();
        ParcelHelper.writeStrongInterface(data, signalContext);
        data.writeString(str);
        data.writeInt(i);
        ParcelHelper.writeStrongInterface(data, signalContext2);
        return DbUtil.readRequestInfo(transactAndReadReply(2, data));
    }

    public final AdRequestInfo createRequestInfoAlternate(SignalContext signalContext, String str, int i, SignalContext signalContext2) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelHelper.writeStrongInterface(data, signalContext);
        data.writeString(str);
        data.writeInt(i);
        ParcelHelper.writeStrongInterface(data, signalContext2);
        return DbUtil.readRequestInfo(transactAndReadReply(3, data));
    }
}
