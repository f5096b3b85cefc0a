// Stand-in for Google Play services' per-config connection status (the app's copy in ndrive): its clients, whether bound, its state
// (2 disconnected, 3 connecting) and the component once known.
package ndrive;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.HashMap;

/**
 * Each connection callback holds the supervisor's connectionStatus map as its lock, so status
 * changes for every config are serialized with any other code that locks that map.
 */
public final class ServiceConnectionStatus implements ServiceConnection {
    public final ServiceSupervisor supervisor;
    public final ServiceConfig config;
    /**
     * Values are the clients' ServiceConnections, and each one is told of every connect and
     * disconnect in turn; keys only identify them.
     */
    public final HashMap connections = new HashMap();
    public boolean bound;
    public int state = 2;
    public ComponentName componentName;
    public IBinder binder;

    public ServiceConnectionStatus(ServiceSupervisor supervisor, ServiceConfig config) {
        this.supervisor = supervisor;
        this.config = config;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (supervisor.connectionStatus) {
            // Drops a pending message 1 for this config so the binding timeout cannot fire after
            // the service has connected.
            supervisor.handler.removeMessages(1, config);
            binder = service;
            componentName = name;
            for (Object connection : connections.values()) {
                ((ServiceConnection) connection).onServiceConnected(name, service);
            }
            // State turns to 1 only after every client has been handed the binder.
            state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        synchronized (supervisor.connectionStatus) {
            // Also cancels any pending binding timeout; a disconnect after binding leaves nothing
            // for it to do.
            supervisor.handler.removeMessages(1, config);
            // The binder is cleared but the component name is kept, so the status still knows the
            // component after the drop.
            binder = null;
            componentName = name;
            for (Object connection : connections.values()) {
                ((ServiceConnection) connection).onServiceDisconnected(name);
            }
            // State 2 lets the supervisor treat this config as disconnected again.
            state = 2;
        }
    }
}
