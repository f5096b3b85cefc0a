// Stand-in for the Play install-referrer service client: no store, so no referrer details.
package ndrive;

public final class ServiceClient {
    public final InstallReferrerDetails fetchReferrerDetails() {
        throw new IllegalStateException("Install referrer service not available");
    }
}
