package ndrive;

/**
 * Stand-in for the ads SDK's cache client (ads are not served here): nothing is ever bound, so it
 * has no service to hand out.
 */
public class CacheClient extends BaseClient {
    @Override
    public Object getService() {
        return null;
    }
}
