package ndrive;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

/** A TLS socket adapter: whether it applies here and to a socket, and how it sets and reads ALPN. */
public interface SocketAdapter {
    boolean isSupported();

    boolean matchesSocket(SSLSocket socket);

    void configureTlsExtensions(SSLSocket socket, String hostname, List protocols) throws IOException;

    String getSelectedProtocol(SSLSocket socket);
}
