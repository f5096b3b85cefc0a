package ndrive;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Gives an address's routes a proxy at a time, each proxy's socket addresses looked up when it is
 * reached. Routes that failed lately are postponed until every proxy has been tried.
 */
public final class ProxyRouteSelector {
    public ServerAddress address;
    public RouteHistory routeHistory;
    public CallEventListener eventListener;
    public List inetSocketAddresses;
    public List proxies;
    public List postponedRoutes;
    public int nextProxyIndex;

    public final boolean hasNext() {
        return nextProxyIndex < proxies.size() || !postponedRoutes.isEmpty();
    }

    public final RouteBatch next() throws IOException {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ArrayList routes = new ArrayList();
        while (nextProxyIndex < proxies.size()) {
            Proxy proxy = (Proxy) proxies.get(nextProxyIndex++);
            inetSocketAddresses = socketAddresses(proxy);
            for (Object socketAddress : inetSocketAddresses) {
                ConnectionRoute route = new ConnectionRoute(address, proxy, (InetSocketAddress) socketAddress);
                if (routeHistory.shouldPostpone(route)) {
                    postponedRoutes.add(route);
                } else {
                    routes.add(route);
                }
            }
            if (!routes.isEmpty()) {
                break;
            }
        }
        // With every fresh route used up, the postponed ones are tried.
        if (routes.isEmpty()) {
            routes.addAll(postponedRoutes);
            postponedRoutes.clear();
        }
        return new RouteBatch(routes);
    }

    /** Direct and SOCKS routes go to the server's host, HTTP proxy routes to the proxy's. */
    private List socketAddresses(Proxy proxy) throws IOException {
        String host;
        int port;
        if (proxy.type() == Proxy.Type.DIRECT || proxy.type() == Proxy.Type.SOCKS) {
            host = address.url.host;
            port = address.url.port;
        } else {
            InetSocketAddress proxyAddress = (InetSocketAddress) proxy.address();
            host = proxyAddress.getHostString();
            port = proxyAddress.getPort();
        }
        if (port < 1 || port > 65535) {
            throw new SocketException("No route to " + host + ":" + port + "; port is out of range");
        }
        ArrayList result = new ArrayList();
        // A SOCKS proxy resolves the host itself.
        if (proxy.type() == Proxy.Type.SOCKS) {
            result.add(InetSocketAddress.createUnresolved(host, port));
        } else {
            for (InetAddress inetAddress : InetAddress.getAllByName(host)) {
                result.add(new InetSocketAddress(inetAddress, port));
            }
        }
        return result;
    }
}
