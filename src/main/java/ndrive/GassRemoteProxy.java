// Stand-in for Play services' ads logging service proxy (Play services is not on this machine): the
// service is never reached, so every call fails with RemoteException.
package ndrive;

import android.os.IBinder;
import android.os.RemoteException;

public final class GassRemoteProxy extends BaseProxy implements GassRemote {
    public GassRemoteProxy(IBinder remote, String descriptor, int code) {
        super(remote, descriptor, code);
    }

    private static RemoteException unreachable() {
        return new RemoteException("ads logging service not available");
    }

    @Override
    public final void notifyWithText(SignalContext context, String text) throws RemoteException {
        throw unreachable();
    }

    @Override
    public final void setPayload(byte[] payload) throws RemoteException {
        throw unreachable();
    }

    @Override
    public final void setPrimary(int value) throws RemoteException {
        throw unreachable();
    }

    @Override
    public final void setSecondary(int value) throws RemoteException {
        throw unreachable();
    }

    @Override
    public final void commit() throws RemoteException {
        throw unreachable();
    }

    @Override
    public final void finish() throws RemoteException {
        throw unreachable();
    }
}
