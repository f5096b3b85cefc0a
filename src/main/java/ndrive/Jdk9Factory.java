package ndrive;

import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

/**
 * Socket adapters for sockets of JDK 9 and later, where SSLParameters.setApplicationProtocols and
 * SSLSocket.getApplicationProtocol set and read ALPN.
 */
public final class Jdk9Factory implements SocketAdapterFactory, SocketAdapter {
    public static final Jdk9Factory INSTANCE = new Jdk9Factory();

    @Override
    public final boolean isSupported() {
        return Jdk9Platform.isAvailable;
    }

    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        return Jdk9Platform.isAvailable;
    }

    @Override
    public final SocketAdapter create(SSLSocket socket) {
        return this;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket socket, String hostname, List protocols) {
        SSLParameters params = socket.getSSLParameters();
        params.setApplicationProtocols((String[]) LakeTypeConverters.protocolNames(protocols).toArray(new String[0]));
        // The protocols take effect only once the parameters are set back on the socket.
        socket.setSSLParameters(params);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        String protocol;
        try {
            protocol = socket.getApplicationProtocol();
        } catch (UnsupportedOperationException e) {
            return null;
        }
        return protocol == null || protocol.isEmpty() ? null : protocol;
    }
}
