// Stand-in for the websocket client library whose connections listen on the wrong-way message bus (SocketEventHandler); the app opens its one in WdwMonitor.
package ndrive;

/** Takes a subscription's message (parsed JSON). */
public interface MessageCallback {
    void onMessage(Object message, Object extra);
}
