/*
 * Adapts Conscrypt SSL sockets by calling the Conscrypt class's static methods through reflection,
 * so this code loads and runs without Conscrypt present. The class is looked up once when this
 * class initializes, and isSupported or matchesSocket gate each later use. One shared instance is
 * both factory and adapter, so create returns itself for any socket.
 */
package ndrive;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Socket adapters for Conscrypt's sockets: session tickets, the host name and ALPN are set, and the
 * chosen protocol read, through Conscrypt's static API, reached by reflection where it is present.
 */
public final class ConscryptFactory implements SocketAdapterFactory, SocketAdapter {
    public static final ConscryptFactory INSTANCE = new ConscryptFactory();
    /**
     * Null when Conscrypt is absent or fails to link; call assumes it is non-null, so callers
     * check matchesSocket first.
     */
    private static final Class CONSCRYPT = load();

    private static Class load() {
        try {
            return Class.forName("org.conscrypt.Conscrypt");
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    /**
     * Looks up a public static method by name and exact parameter types and invokes it with a null
     * receiver; a missing method surfaces as a ReflectiveOperationException.
     */
    private static Object call(String name, Class[] types, Object[] args) throws ReflectiveOperationException {
        Method method = CONSCRYPT.getMethod(name, types);
        return method.invoke(null, args);
    }

    @Override
    public final boolean isSupported() {
        return CONSCRYPT != null;
    }

    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        if (CONSCRYPT == null) {
            return false;
        }
        try {
            // Anything other than Boolean.TRUE, including null, counts as not a Conscrypt socket.
            return Boolean.TRUE.equals(call("isConscrypt", new Class[]{SSLSocket.class}, new Object[]{socket}));
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    @Override
    public final SocketAdapter create(SSLSocket socket) {
        return this;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket socket, String hostname, List protocols) throws IOException {
        // Non-Conscrypt sockets are left untouched rather than failing.
        if (!matchesSocket(socket)) {
            return;
        }
        try {
            // Session tickets and SNI are set only when a host name is given.
            if (hostname != null) {
                call("setUseSessionTickets", new Class[]{SSLSocket.class, boolean.class}, new Object[]{socket, true});
                call("setHostname", new Class[]{SSLSocket.class, String.class}, new Object[]{socket, hostname});
            }
            String[] names = (String[]) LakeTypeConverters.protocolNames(protocols).toArray(new String[0]);
            call("setApplicationProtocols", new Class[]{SSLSocket.class, String[].class}, new Object[]{socket, names});
        } catch (ReflectiveOperationException e) {
            // Reflection failures are wrapped to fit this method's IOException contract.
            throw new IOException("Conscrypt ALPN setup failed", e);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        if (!matchesSocket(socket)) {
            return null;
        }
        try {
            return (String) call("getApplicationProtocol", new Class[]{SSLSocket.class}, new Object[]{socket});
        } catch (ReflectiveOperationException e) {
            // This method declares no checked exception, so read failures become
            // IllegalStateException.
            throw new IllegalStateException("Conscrypt ALPN read failed", e);
        }
    }
}
