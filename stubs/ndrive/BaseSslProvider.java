// Stand-in for the HTTP client's TLS platform base (copied into the app): what a platform sets on a
// socket, the protocol it negotiated, its SSL context and its trust manager.
package ndrive;

import java.security.NoSuchAlgorithmException;
import java.util.List;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public abstract class BaseSslProvider {
    public abstract void configureSocket(SSLSocket socket, String hostname, List protocols);

    public abstract String getApplicationProtocol(SSLSocket socket);

    public abstract SSLContext createSslContext() throws NoSuchAlgorithmException;

    public abstract X509TrustManager getTrustManager();
}
