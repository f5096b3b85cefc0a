/*
 * Describes one route as address, proxy and socket address, and compares routes by the address's
 * identity and by the proxy's and socket address's values.
 */
package ndrive;

import java.net.InetSocketAddress;
import java.net.Proxy;

/** One way to reach an address: through a proxy (or none) to one socket address. */
public final class ConnectionRoute {
    public final ServerAddress address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public ConnectionRoute(ServerAddress address, Proxy proxy, InetSocketAddress socketAddress) {
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ConnectionRoute)) {
            return false;
        }
        ConnectionRoute route = (ConnectionRoute) other;
        // Two distinct ServerAddress objects make different routes even if their contents match; a
        // null proxy on the other route throws NullPointerException here.
        return route.address == address && route.proxy.equals(proxy) && route.socketAddress.equals(socketAddress);
    }

    @Override
    public final int hashCode() {
        // identityHashCode matches the identity check on address in equals.
        return (System.identityHashCode(address) * 31 + proxy.hashCode()) * 31 + socketAddress.hashCode();
    }
}
