package ndrive;

/** A connection to a server; an HTTP/2 one carries a multiplexed connection. */
public final class HttpConnection {
    public final okhttp3.Handshake handshake;
    public final FramedConnection multiplexedConnection;
    public boolean noNewExchanges;

    public HttpConnection(okhttp3.Handshake handshake, FramedConnection multiplexedConnection) {
        this.handshake = handshake;
        this.multiplexedConnection = multiplexedConnection;
    }

    /** Keeps the connection from carrying further exchanges. */
    public final synchronized void preventReuse() {
        noNewExchanges = true;
    }
}
