/*
 * Feeds connectivity callbacks into the NetworkMonitor's two subjects. Availability pushes true, a
 * capabilities change pushes the type NetworkMonitor.getNetworkType derives, and a loss pushes
 * false and then NONE.
 */
package ndrive;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/** Keeps a NetworkMonitor's connected state and network type up to date. */
public final class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor monitor;

    public NetworkCallbackAdapter(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onAvailable(Network network) {
        monitor.connectedState.onNext(true);
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        monitor.networkType.onNext(NetworkMonitor.getNetworkType(capabilities));
    }

    @Override
    public final void onLost(Network network) {
        // A loss resets both subjects, so neither keeps the lost network's connected state or
        // type.
        monitor.connectedState.onNext(false);
        monitor.networkType.onNext(NetworkType.NONE);
    }
}
