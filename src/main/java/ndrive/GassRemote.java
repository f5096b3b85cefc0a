package ndrive;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The ads logging service as the app calls it: told the app's context and package once, then
 * sent screen updates (payload, primary and secondary values), each committed and finished.
 */
public interface GassRemote extends IInterface {
    void notifyWithText(SignalContext context, String text) throws RemoteException;

    void setPayload(byte[] payload) throws RemoteException;

    void setPrimary(int value) throws RemoteException;

    void setSecondary(int value) throws RemoteException;

    void commit() throws RemoteException;

    void finish() throws RemoteException;
}
