package ndrive;

import java.net.URI;
import java.net.URISyntaxException;

/** The scheme, host and port a connection search reaches. */
public final class ServerUrl {
    public final String scheme;
    public final String host;
    public final int port;

    public ServerUrl(String scheme, String host, int port) {
        this.scheme = scheme;
        this.host = host;
        this.port = port;
    }

    /** The URL as a URI, as a proxy selector takes it. */
    public final URI toUri() {
        try {
            return new URI(scheme, null, host, port, "/", null, null);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
