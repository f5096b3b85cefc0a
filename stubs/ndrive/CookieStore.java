// Stand-in for the ads SDK's dependency graph (ads are not served here): the store of cookies.
package ndrive;

public interface CookieStore {
}
