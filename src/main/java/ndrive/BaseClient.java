package ndrive;

/** Stand-in for the ads SDK's service client base (ads are not served here): hands out the bound service. */
public abstract class BaseClient {
    public abstract Object getService();
}
