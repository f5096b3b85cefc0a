package ndrive;

/**
 * Posted to the UI thread when a ConnectivityMonitor sees the connected state flip (kind 1): hands
 * the new state to the monitor's listener.
 */
public final class ConnectivityChangeTask implements Runnable {
    public final ConnectivityMonitor monitor;
    public final boolean connected;
    public final int kind;

    public ConnectivityChangeTask(ConnectivityMonitor monitor, boolean connected, int kind) {
        this.monitor = monitor;
        this.connected = connected;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.monitor.listener.onConnectivityChanged(this.connected);
    }
}
