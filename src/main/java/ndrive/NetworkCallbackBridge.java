package ndrive;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * The default-network callback of a network monitor (WrapperAdapter.createNetworkMonitor, kind 3):
 * the monitor's delegate holds the network while one is available and null once it is lost, changed
 * under the same lock the monitor clears it with.
 */
public final class NetworkCallbackBridge extends ConnectivityManager.NetworkCallback {
    public final WrapperAdapter monitor;
    public final int kind;

    public NetworkCallbackBridge(WrapperAdapter monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public final void onAvailable(Network network) {
        synchronized (WrapperAdapter.class) {
            monitor.delegate = network;
        }
    }

    @Override
    public final void onLost(Network network) {
        synchronized (WrapperAdapter.class) {
            monitor.delegate = null;
        }
    }
}
