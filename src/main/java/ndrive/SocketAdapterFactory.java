package ndrive;

import javax.net.ssl.SSLSocket;

/** Makes the socket adapter for the sockets of one TLS provider, once a socket of it is seen. */
public interface SocketAdapterFactory {
    boolean matchesSocket(SSLSocket socket);

    SocketAdapter create(SSLSocket socket);
}
