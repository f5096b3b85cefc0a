/*
 * Supplies TLS contexts from a Bouncy Castle JSSE provider held per instance, along with the
 * default X509 trust manager. Socket configuration does nothing, and no application protocol is
 * reported. The static AVAILABLE flag records whether the provider class can be found, checked
 * without initializing it.
 */
package ndrive;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.bouncycastle.jsse.provider.BouncyCastleJsseProvider;

public final class BouncyCastleSslProvider extends BaseSslProvider {
    /**
     * Created along with the object, so constructing this class without the Bouncy Castle classes
     * on the path fails when linking. AVAILABLE reports that case in advance.
     */
    public final Provider provider = (Provider) new BouncyCastleJsseProvider();

	@Override
    public void configureSocket(final SSLSocket sslSocket, final String s, final List list) {
    }

	@Override
    public String getApplicationProtocol(final SSLSocket sslSocket) {
        return null;
    }

	@Override
    public SSLContext createSslContext() throws NoSuchAlgorithmException {
        return SSLContext.getInstance("TLS", this.provider);
    }

	@Override
    public X509TrustManager getTrustManager() {
        try {
            final TrustManagerFactory instance = TrustManagerFactory.getInstance("", "");
            // A null KeyStore makes the factory use its default trust source.
            instance.init((KeyStore)null);
            final TrustManager[] trustManagers = instance.getTrustManagers();
            // Exactly one X509 manager is required. Zero managers, several, or a different type
            // raise IllegalStateException, and the message lists what was returned.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                final String value = String.valueOf(Arrays.toString(trustManagers));
                throw new IllegalStateException(new StringBuilder(20 + value.length()).append("Unexpected default trust managers: ").append(value).toString());
            }
            return (X509TrustManager)trustManagers[0];
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
	
    public static final boolean AVAILABLE;
	
    static {
		boolean v;
		try {
			Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, ObservableFactory.class.getClassLoader());
			v = true;
		} catch (ClassNotFoundException ex) {
			v = false;
		}
        AVAILABLE = v;
    }
}
