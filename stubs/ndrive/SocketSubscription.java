// Stand-in for the websocket client library whose connections listen on the wrong-way message bus (SocketEventHandler); the app opens its one in WdwMonitor.
package ndrive;

/** One channel subscription of a connection: its name and the client that takes its messages. */
public final class SocketSubscription {
    public final String name;
    public final SubscriptionClient client;

    public SocketSubscription(String name, SubscriptionClient client) {
        this.name = name;
        this.client = client;
    }
}
