/*
 * Acts as a client-side binder proxy that makes two remote calls over mRemote: transaction 1 sends
 * a query request and reads back an optional QueryResult, and transaction 2 registers a callback
 * binder. Each call fills a request parcel, transacts synchronously with flag 0, rethrows any
 * exception carried in the reply, and recycles both parcels.
 */
package ndrive;

import android.os.IBinder;
import android.os.Parcel;

import com.sysator.mi9.remote.request.QueryRequest;
import com.sysator.mi9.service.result.QueryResult;

public final class ServiceProxy2 implements RemoteService {
    /**
     * The remote binder every call goes to; it must be set before any call, since it is used
     * without a null check.
     */
    public IBinder mRemote;

    @Override
    public final QueryResult queryInfo(QueryRequest request) {
        try {
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            QueryResult result = null;
            try {
                // The interface token goes first so the receiving side can check the descriptor;
                // the 1 that follows is the usual AIDL marker for a non-null parcelable argument.
                obtain.writeInterfaceToken(RouteBinder.descriptor);
                obtain.writeInt(1);
                obtain.writeParcelable(request.payload,
                    0);
                this.mRemote.transact(1,
                    obtain,
                    obtain2,
                    0);
                // Rethrows any exception the remote side wrote into the reply before anything else
                // is read from it.
                obtain2.readException();

                // A leading 0 in the reply means no result, so null is returned.
                if (obtain2.readInt() != 0) {
                    QueryResult created = QueryResult.CREATOR.createFromParcel(obtain2);
                    result = created;
                }

                return result;
            } finally {
                // Both parcels go back to the pool on every path, exceptions included.
                obtain2.recycle();
                obtain.recycle();
            }
        } catch (Throwable th) {
            // Checked exceptions such as RemoteException pass out unchanged through rethrow,
            // though queryInfo declares none.
            throw rethrow(th);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.mRemote;
    }

    @Override
    public final void setCallback(RemoteCallback remoteCallback) {
        try {
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
                obtain.writeInterfaceToken(RouteBinder.descriptor);
                // A null callback is sent as a null binder.
                obtain.writeStrongBinder(remoteCallback != null ? remoteCallback.asBinder() : null);
                this.mRemote.transact(2,
                    obtain,
                    obtain2,
                    0);
                obtain2.readException();
            } finally {
                obtain2.recycle();
                obtain.recycle();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
