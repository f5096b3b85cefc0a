package ndrive;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Proxy;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * A socket to a server over one route, shared through the pool by the calls that hold it. An https
 * server is reached through TLS, through an HTTP proxy by a CONNECT tunnel first.
 */
public final class PooledConnection {
    public final ConnectionRoute route;
    public final ArrayList calls = new ArrayList();
    public Socket socket;
    public boolean noNewExchanges;
    public long idleAtNanos = Long.MAX_VALUE;

    public PooledConnection(ConnectionRoute route) {
        this.route = route;
    }

    /**
     * Opens the socket, trying up to maxAttempts times when retryOnFailure is set. A route that
     * fails every try is kept in the client's route history, to be tried last next time.
     */
    public final void connect(int connectTimeout, int readTimeout, int writeTimeout, int maxAttempts, boolean retryOnFailure, NetworkCall call, CallEventListener eventListener) throws IOException {
        if (socket != null) {
            throw new IllegalStateException("already connected");
        }
        int attempts = retryOnFailure ? Math.max(1, maxAttempts) : 1;
        for (int attempt = 1; ; attempt++) {
            try {
                socket = open(connectTimeout, readTimeout);
                return;
            } catch (IOException e) {
                if (attempt >= attempts || call.canceled) {
                    call.client.routeHistory.failed(route);
                    throw e;
                }
            }
        }
    }

    private Socket open(int connectTimeout, int readTimeout) throws IOException {
        ServerUrl url = route.address.url;
        Socket raw = route.proxy.type() == Proxy.Type.SOCKS ? new Socket(route.proxy) : new Socket();
        try {
            raw.setSoTimeout(readTimeout);
            raw.connect(route.socketAddress, connectTimeout);
            if (!"https".equals(url.scheme)) {
                return raw;
            }
            if (route.proxy.type() == Proxy.Type.HTTP) {
                tunnel(raw, url);
            }
            SSLSocket tls = (SSLSocket) ((SSLSocketFactory) SSLSocketFactory.getDefault()).createSocket(raw, url.host, url.port, true);
            tls.startHandshake();
            if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(url.host, tls.getSession())) {
                tls.close();
                throw new SSLPeerUnverifiedException("Hostname " + url.host + " not verified");
            }
            return tls;
        } catch (IOException | RuntimeException e) {
            Closer.closeQuietly(raw);
            throw e;
        }
    }

    /** Asks the HTTP proxy for a tunnel to the server; anything but a 200 answer fails. */
    private static void tunnel(Socket raw, ServerUrl url) throws IOException {
        String target = url.host + ":" + url.port;
        OutputStream out = raw.getOutputStream();
        out.write(("CONNECT " + target + " HTTP/1.1\r\nHost: " + target + "\r\nProxy-Connection: Keep-Alive\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        InputStream in = raw.getInputStream();
        String statusLine = readLine(in);
        String[] parts = statusLine.split(" ");
        if (parts.length < 2 || !"200".equals(parts[1])) {
            throw new IOException("Unexpected response to CONNECT: " + statusLine);
        }
        while (!readLine(in).isEmpty()) {
            // the proxy's headers end at an empty line
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int b = in.read(); b != '\n'; b = in.read()) {
            if (b == -1) {
                throw new IOException("Proxy closed the tunnel");
            }
            if (b != '\r') {
                line.append((char) b);
            }
        }
        return line.toString();
    }

    /** Whether a connection to the address can take this call: idle, open to new calls, same server. */
    public final boolean isEligible(ServerAddress address) {
        ServerUrl own = route.address.url;
        return calls.isEmpty() && !noNewExchanges && own.port == address.url.port
                && own.host.equals(address.url.host) && own.scheme.equals(address.url.scheme)
                && Checks.areEqual(route.address.proxy, address.proxy);
    }

    /** Open in both directions; with the extensive check, a TLS session must also still be valid. */
    public final boolean isHealthy(boolean doExtensiveChecks) {
        Socket current = socket;
        if (current == null || current.isClosed() || current.isInputShutdown() || current.isOutputShutdown()) {
            return false;
        }
        return !doExtensiveChecks || !(current instanceof SSLSocket) || ((SSLSocket) current).getSession().isValid();
    }

    /** No new exchanges go on this connection. */
    public final synchronized void markUnusable() {
        noNewExchanges = true;
    }
}
