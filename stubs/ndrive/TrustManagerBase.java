// Stand-in for the HTTP client's certificate-chain cleaner base (copied into the app): given the
// host name and the chain a server sent, a subclass answers the chain the platform trusts.
package ndrive;

import java.util.List;

public abstract class TrustManagerBase {
    public abstract List checkServerTrusted(String hostname, List chain);
}
