// Stand-in for the websocket client library whose connections listen on the wrong-way message bus (SocketEventHandler); nothing in the app opens one.
package ndrive;

/** A listener registered on the message bus. */
public interface SocketListener {
}
