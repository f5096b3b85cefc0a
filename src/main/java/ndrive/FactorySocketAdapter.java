/*
 * Defers building the real SocketAdapter until a socket the factory accepts appears, then keeps
 * that one delegate for every later socket. matchesSocket asks the factory each time, while the
 * TLS calls go through the lazily made delegate.
 */
package ndrive;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * A socket adapter whose delegate its factory makes on the first socket it matches; until then it
 * sets nothing and reports no protocol.
 */
public final class FactorySocketAdapter implements SocketAdapter {
    public final SocketAdapterFactory factory;
    private SocketAdapter delegate;

    public FactorySocketAdapter(SocketAdapterFactory factory) {
        this.factory = factory;
    }

    @Override
    public final boolean isSupported() {
        // Reports support unconditionally; whether a given socket fits is left to matchesSocket.
        return true;
    }

    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        return factory.matchesSocket(socket);
    }

    private synchronized SocketAdapter getDelegate(SSLSocket socket) {
        // Synchronized so that two sockets racing here create one delegate; once set, it is
        // returned for any socket, matching or not.
        if (delegate == null && factory.matchesSocket(socket)) {
            delegate = factory.create(socket);
        }
        return delegate;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket socket, String hostname, List protocols) throws IOException {
        SocketAdapter adapter = getDelegate(socket);
        if (adapter != null) {
            adapter.configureTlsExtensions(socket, hostname, protocols);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        SocketAdapter adapter = getDelegate(socket);
        return adapter != null ? adapter.getSelectedProtocol(socket) : null;
    }
}
