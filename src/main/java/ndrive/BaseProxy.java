package ndrive;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a binder interface: each call writes the descriptor as interface token, then
 * its arguments, and is sent under its transaction code. Calls with a reply read the remote
 * exception first, so a failure on the other side is thrown here.
 */
public class BaseProxy {
    public final IBinder remote;
    public final String descriptor;
    public final int code;

    public BaseProxy(IBinder remote, String descriptor, int code) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.code = code;
    }

    public IBinder asBinder() {
        return this.remote;
    }

    /** A parcel holding the interface token, for the arguments to follow. */
    public final Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    public final Parcel obtainRequestParcel() {
        return obtainParcel();
    }

    /** Sends the call and waits for it; the remote's exception, if any, is thrown. */
    public final void transact(int transactionCode, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(transactionCode, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /** Sends the call and gives the reply, positioned after the remote's exception. */
    public final Parcel transactAndReadReply(int transactionCode, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(transactionCode, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }

    public final Parcel transactForReply(int transactionCode, Parcel data) {
        return transactAndReadReply(transactionCode, data);
    }

    /** Sends the call without waiting for it. */
    public final void transactOneWay(int transactionCode, Parcel data) {
        try {
            this.remote.transact(transactionCode, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }

    // The same calls under the names the other proxies use.
    public final Parcel newRequest() {
        return obtainParcel();
    }

    public final Parcel obtainData() {
        return obtainParcel();
    }

    public final Parcel callForReply(int transactionCode, Parcel data) {
        return transactAndReadReply(transactionCode, data);
    }

    public final Parcel sendAndReceive(int transactionCode, Parcel data) {
        return transactAndReadReply(transactionCode, data);
    }

    public final void call(int transactionCode, Parcel data) {
        transact(transactionCode, data);
    }

    public final void send(int transactionCode, Parcel data) {
        transact(transactionCode, data);
    }

    /** As the binder's own transact, a failed call throws RemoteException. */
    public final void sendTransaction(int transactionCode, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(transactionCode, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    public final void sendOneway(int transactionCode, Parcel data) {
        transactOneWay(transactionCode, data);
    }
}
