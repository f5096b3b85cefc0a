// Stand-in for the ads SDK's dependency graph (ads are not served here): a module holding the ad
// request's configuration.
package ndrive;

public class AdapterHolder {
    public ValueHolder config;
}
