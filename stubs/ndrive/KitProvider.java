// Stand-in for the ads SDK's dependency graph (ads are not served here): a module that makes a
// kit for the context settings.
package ndrive;

public interface KitProvider {
    Object create();
}
