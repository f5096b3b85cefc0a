// Stand-in for the ads SDK's dependency graph (ads are not served here): the client cookies are synced with.
package ndrive;

public interface CookieClient {
}
