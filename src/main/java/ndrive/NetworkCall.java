package ndrive;

import java.net.Socket;

/**
 * One call of the HTTP client, as its connection search sees it: the connection it holds, the one
 * being connected for it (which a cancel closes), and whether it was cancelled.
 */
public final class NetworkCall {
    public final CallClient client;
    public volatile boolean canceled;
    public PooledConnection connection;
    public volatile PooledConnection connectionToCancel;

    public NetworkCall(CallClient client) {
        this.client = client;
    }

    /** Takes the connection for this call; the caller holds the connection's lock. */
    public final void acquireConnection(PooledConnection connection) {
        this.connection = connection;
        connection.calls.add(this);
    }

    /**
     * Lets go of the held connection. Returns its socket for the caller to close when the
     * connection is left idle and the pool drops it, else null.
     */
    public final Socket releaseConnection() {
        PooledConnection released = this.connection;
        released.calls.remove(this);
        this.connection = null;
        if (released.calls.isEmpty()) {
            released.idleAtNanos = System.nanoTime();
            if (client.connectionPool.connectionBecameIdle(released)) {
                return released.socket;
            }
        }
        return null;
    }
}
