// Stand-in for the websocket client library whose connections listen on the wrong-way message bus (SocketEventHandler); the app opens its one in WdwMonitor.
package ndrive;

import java.util.HashSet;

/** A socket connection: the subscriptions that get the bus's messages. */
public final class SocketConnection implements SocketListener {
    public final HashSet<SocketSubscription> subscriptions = new HashSet<>();
}
