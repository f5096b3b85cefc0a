/*
 * Sets and reads the ALPN protocol on TLS sockets of a JDK 8 update that has the methods, reaching
 * both through Methods looked up once when the class loads. isSupported requires both lookups to
 * have succeeded, and matchesSocket also requires Jdk9Platform to be unavailable.
 * configureTlsExtensions writes the protocol names into the socket's parameters.
 * getSelectedProtocol reads back the negotiated one.
 */
package ndrive;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

/**
 * Socket adapters for JDK 8 sockets on an update that carries ALPN (8u252 and later): JDK 8's API
 * does not declare SSLParameters.setApplicationProtocols and SSLSocket.getApplicationProtocol, so
 * both are reached by reflection.
 */
public final class Jdk8Factory implements SocketAdapterFactory, SocketAdapter {
    public static final Jdk8Factory INSTANCE = new Jdk8Factory();
    private static final Method SET_PROTOCOLS = find(SSLParameters.class, "setApplicationProtocols", new Class[]{String[].class});
    private static final Method GET_PROTOCOL = find(SSLSocket.class, "getApplicationProtocol", new Class[0]);

    /**
     * Returns null rather than throwing for a missing method, so loading this class does not fail
     * on a JDK 8 update without ALPN.
     */
    private static Method find(Class owner, String name, Class[] types) {
        try {
            return owner.getMethod(name, types);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    @Override
    public final boolean isSupported() {
        return SET_PROTOCOLS != null && GET_PROTOCOL != null;
    }

    /** JDK 9 and later sockets are Jdk9Factory's. */
    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        return !Jdk9Platform.isAvailable && isSupported();
    }

    @Override
    public final SocketAdapter create(SSLSocket socket) {
        // A single instance serves every socket because it keeps no per-socket state.
        return this;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket socket, String hostname, List protocols) throws IOException {
        SSLParameters params = socket.getSSLParameters();
        // protocolNames turns the protocol list into names, which become a String array because
        // setApplicationProtocols takes String[].
        String[] names = (String[]) LakeTypeConverters.protocolNames(protocols).toArray(new String[0]);
        try {
            // The array is wrapped in an Object[] so that invoke passes it as the one argument
            // instead of spreading it as varargs.
            SET_PROTOCOLS.invoke(params, new Object[]{names});
        } catch (ReflectiveOperationException e) {
            throw new IOException("ALPN setup failed", e);
        }
        // The parameters are a copy read from the socket, so setting them back is what applies the
        // protocols.
        socket.setSSLParameters(params);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        String protocol;
        try {
            protocol = (String) GET_PROTOCOL.invoke(socket);
        } catch (ReflectiveOperationException e) {
            // The failure is wrapped unchecked because this method declares no checked exception.
            throw new IllegalStateException("ALPN read failed", e);
        }
        // Null or empty means no protocol was negotiated.
        return protocol == null || protocol.isEmpty() ? null : protocol;
    }
}
