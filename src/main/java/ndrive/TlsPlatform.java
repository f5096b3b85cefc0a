package ndrive;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * How the runtime's TLS sockets are set up for a connection. The base sets no extension and reports
 * no negotiated protocol; a runtime that supports ALPN overrides both.
 */
public abstract class TlsPlatform {
    public final int kind;

    public TlsPlatform(int kind) {
        this.kind = kind;
    }

    /** Sets the socket's TLS extensions (such as ALPN, from the list of AlpnProtocols) for the host. */
    public void configureTlsExtensions(SSLSocket socket, String hostname, List protocols) throws IOException, NoSuchMethodException {
    }

    /** The application protocol the handshake chose, or null. */
    public String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException {
        return null;
    }
}
