// Stand-in for the ads SDK's dependency graph (ads are not served here): a module that makes the
// part a prefixed factory takes.
package ndrive;

public interface ZProvider {
    Object create();
}
