// Stand-in for the HTTP client's certificate-chain cleaner base (copied into the app): given the
// host name and the chain a server sent, a subclass answers the chain the platform trusts.
package ndrive;

public abstract class TrustManagerBase extends CertificateChainCleaner {
}
