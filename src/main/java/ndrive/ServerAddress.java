package ndrive;

import java.net.Proxy;
import java.net.ProxySelector;

/**
 * Where a call connects: the server's URL, a proxy given for every connection (null to ask the
 * proxy selector), and the selector.
 */
public final class ServerAddress {
    public final ServerUrl url;
    public final Proxy proxy;
    public final ProxySelector proxySelector;

    public ServerAddress(ServerUrl url, Proxy proxy, ProxySelector proxySelector) {
        this.url = url;
        this.proxy = proxy;
        this.proxySelector = proxySelector;
    }
}
