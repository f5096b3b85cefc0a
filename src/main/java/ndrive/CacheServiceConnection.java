package ndrive;

/**
 * Stand-in for the ads SDK's cache service connection (ads are not served here): the client, the
 * service it yielded, and the lock waiters block on until a connect attempt ends.
 */
public final class CacheServiceConnection {
    public final Object lock = new Object();
    public CacheClient client;
    public CacheService service;

    /** Drops the client and the service. */
    public static void disconnect(CacheServiceConnection connection) {
        synchronized (connection.lock) {
            connection.client = null;
            connection.service = null;
            connection.lock.notifyAll();
        }
    }
}
