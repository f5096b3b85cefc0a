// Stand-in for the ads SDK's dependency graph (ads are not served here): a module whose delegate gives the
// ad's configuration.
package ndrive;

public class AdConfigurationProvider {
    public Supplier delegate;
}
