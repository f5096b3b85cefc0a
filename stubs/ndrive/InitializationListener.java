// Stand-in for the Google ads SDK's listener of a mediation adapter's initialization.
package ndrive;

import android.os.RemoteException;

public interface InitializationListener {
    void onInitializationSucceeded() throws RemoteException;
}
