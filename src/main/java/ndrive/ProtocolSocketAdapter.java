package ndrive;

/** The TLS socket adapter under the name Api29SocketAdapter implements; its members are SocketAdapter's. */
public interface ProtocolSocketAdapter extends SocketAdapter {
}
