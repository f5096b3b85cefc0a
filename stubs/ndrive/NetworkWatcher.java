// Stand-in for the trip-monitoring SDK's network callback (DispatchTask3 kind 15 unregisters it): a
// connectivity callback that does nothing on its own.
package ndrive;

import android.net.ConnectivityManager;

public class NetworkWatcher extends ConnectivityManager.NetworkCallback {
}
