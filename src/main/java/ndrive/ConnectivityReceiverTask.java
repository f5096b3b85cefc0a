/*
 * Runs one ConnectivityMonitor step, chosen by kind. Kind 0 stores the current connection state
 * and registers updateTask for CONNECTIVITY_CHANGE broadcasts. Kind 1 unregisters it if
 * registration succeeded. Any other kind reads connectivity again and posts a
 * ConnectivityChangeTask through HandlerHolder when the state has changed.
 */
package ndrive;

import android.content.IntentFilter;
import android.util.Log;

public final class ConnectivityReceiverTask implements Runnable {
    public final int kind;
    public final ConnectivityMonitor monitor;

    public ConnectivityReceiverTask(ConnectivityMonitor monitor, int index) {
        this.kind = index;
        this.monitor = monitor;
    }

    @Override
    public final void run() {
        int index = this.kind;
        ConnectivityMonitor monitor = this.monitor;
        switch (index) {
            case 0:
                // The baseline is stored before registering, so the first broadcast is compared
                // against the real state and not against a default.
                boolean connected = monitor.isNetworkConnected();
                monitor.registered = connected;
                try {
                    monitor.context.registerReceiver(monitor.updateTask, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
                    // pendingUpdate records that registration succeeded. Kind 1 checks it, so
                    // unregisterReceiver is only called for a receiver that was actually
                    // registered.
                    monitor.pendingUpdate = true;
                    return;
                } catch (SecurityException e) {
                    if (Log.isLoggable("ConnectivityMonitor", Log.WARN)) {
                        Log.w("ConnectivityMonitor", "Failed to register", e);
                    }
                    monitor.pendingUpdate = false;
                    return;
                }
            case 1:
                if (monitor.pendingUpdate) {
                    monitor.pendingUpdate = false;
                    monitor.context.unregisterReceiver(monitor.updateTask);
                    return;
                }
                return;
            default:
                boolean wasConnected = monitor.registered;
                boolean isConnected = monitor.isNetworkConnected();
                monitor.registered = isConnected;
                // Only a change from the stored value is posted. Broadcasts that repeat the same
                // state go no further.
                if (wasConnected != isConnected) {
                    if (Log.isLoggable("ConnectivityMonitor", Log.DEBUG)) {
                        boolean loggedState = monitor.registered;
                    }
                    HandlerHolder.getInstance().post(new ConnectivityChangeTask(monitor, monitor.registered, 1));
                    return;
                }
                return;
        }
    }
}
