package ndrive;

import java.util.List;

/**
 * The HTTP client's certificate-chain cleaner: given the host name and the chain a server sent, it
 * answers the chain from the server's certificate up to a trusted one.
 */
public abstract class CertificateChainCleaner {
    public abstract List checkServerTrusted(String hostname, List chain);
}
