/*
 * Tracks network type and connectivity as observable state. The type starts from the active
 * network's capabilities, and connectedState starts at false. A callback registered for all
 * networks receives this monitor so it can handle later changes.
 */
package ndrive;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

public final class NetworkMonitor {
    public final ConnectivityManager connectivityManager;
    public final StateSubject networkType;
    public final StateSubject connectedState;
    public final Logger4 scope = LoggerFactory.create(this).build();

    public NetworkMonitor(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        this.connectedState = StateSubject.create(false, true);

        // A null capabilities result maps to NONE in getNetworkType.
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        this.networkType = StateSubject.create(getNetworkType(capabilities), true);

        // Both subjects exist before the callback is registered, because registration hands this
        // instance out.
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(),
                new NetworkCallbackAdapter(this));
    }

    /**
     * Wi-Fi wins when several transports are present. Bluetooth or cellular gives MOBILE. Any
     * other transport alone, such as Ethernet, gives NONE.
     */
    public static NetworkType getNetworkType(NetworkCapabilities capabilities) {
        NetworkType result = NetworkType.NONE;

        if (capabilities != null) {
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                result = NetworkType.WIFI;
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                result = NetworkType.MOBILE;
            }
        }

        return result;
    }

    /**
     * Unboxing throws NullPointerException if the subject holds null.
     */
    public final boolean isOnline() {
        return (boolean) connectedState.getValue();
    }
}
