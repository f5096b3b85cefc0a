// Stand-in for the websocket client library whose connections listen on the wrong-way message bus (SocketEventHandler); the app opens its one in WdwMonitor.
package ndrive;

/** Reconnects a connection (kind 2); with no socket library here there is nothing to reconnect. */
public final class ConnectionTask implements Runnable {
    public final SocketConnection connection;
    public final int kind;

    public ConnectionTask(SocketConnection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
