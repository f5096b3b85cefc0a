/*
 * Client-side binder proxy for the Google Play services broker. getService packs the interface
 * token, the callback binder and the request into a parcel, makes one blocking transaction and
 * rethrows any remote exception.
 */
package ndrive;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.internal.GetServiceRequest;

public final class GmsServiceBrokerProxy implements IInterface {
    public final IBinder binder;

    public GmsServiceBrokerProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final void getService(BrokerCallbacks callbacks, GetServiceRequest getServiceRequest) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                // The interface token must match what the receiving side checks before it reads
                // the rest of the parcel.
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                data.writeStrongBinder(callbacks);
                data.writeInt(1);
                ParcelableWriter.write(getServiceRequest, data, 0);
                // Flag 0 makes the call wait for the reply; readException then rethrows any
                // exception the remote side wrote.
                this.binder.transact(46, data, reply, 0);
                reply.readException();
            } finally {
                // Both parcels go back to the pool even if the transaction throws.
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable th) {
            // rethrow never returns; the throw keyword only tells the compiler that the catch
            // block cannot fall through.
            throw rethrow(th);
        }
    }

    // rethrows checked exceptions from the binder call without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
