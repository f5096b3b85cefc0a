// Stand-in for the ads SDK's dependency graph (ads are not served here): a module holding the cookie client.
package ndrive;

public class CookieClientProvider {
    public Module module;

    public static class Module {
        public CookieClient client;
    }
}
