// Stand-in for the ads SDK's dependency graph (ads are not served here): a cookie client with the client it
// would sync through; nothing is synced.
package ndrive;

public final class CookieSync {
    public final CookieClient cookies;
    public final ApiClient client;

    public CookieSync(CookieClient cookies, ApiClient client) {
        this.cookies = cookies;
        this.client = client;
    }
}
