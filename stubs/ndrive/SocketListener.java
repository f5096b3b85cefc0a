// Stand-in for the websocket client library whose connections listen on the wrong-way message bus (SocketEventHandler); the app opens its one in WdwMonitor.
package ndrive;

/** A listener registered on the message bus. */
public interface SocketListener {
}
