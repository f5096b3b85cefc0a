// Stand-in for the ads SDK's dependency graph (ads are not served here): a cookie store with its cookie
// client; nothing is synced.
package ndrive;

public final class CookieStoreSync {
    public final CookieStore store;
    public final CookieClient client;

    public CookieStoreSync(CookieStore store, CookieClient client) {
        this.store = store;
        this.client = client;
    }
}
