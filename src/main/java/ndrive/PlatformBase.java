package ndrive;

import javax.net.ssl.X509TrustManager;

/**
 * The TLS platform the Android platform adapter builds on: a TlsPlatform that also builds the
 * certificate-chain cleaner and tells whether cleartext traffic to a host is permitted.
 */
public abstract class PlatformBase extends TlsPlatform {

    public PlatformBase(int kind) {
        super(kind);
    }

    /** Cleans chains against the trust manager's accepted issuers. */
    public CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        return new IssuerChainCleaner(trustManager.getAcceptedIssuers());
    }

    /** Without a platform policy, cleartext is permitted to every host. */
    public boolean isCleartextTrafficPermitted(String hostname) {
        return true;
    }
}
