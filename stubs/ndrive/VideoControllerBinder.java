// Stand-in for the Google ads SDK's video controller binder interface that VideoControllerHolder
// hands its lifecycle callbacks to.
package ndrive;

import android.os.RemoteException;

public interface VideoControllerBinder {
    void setCallbacks(CallbacksWrapper callbacks) throws RemoteException;
}
