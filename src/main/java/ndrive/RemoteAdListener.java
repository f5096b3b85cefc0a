package ndrive;

import android.os.RemoteException;

/**
 * Listener of an ad shown in a web view, reached across a binder, so each call may fail with
 * RemoteException.
 */
public interface RemoteAdListener {
    void onAdFailedWithError(AdErrorInfo error) throws RemoteException;

    void onAdFailedToLoad(int errorCode) throws RemoteException;

    void onAdResized() throws RemoteException;

    void onAdClicked() throws RemoteException;

    void onAdLeftApplication() throws RemoteException;
}
