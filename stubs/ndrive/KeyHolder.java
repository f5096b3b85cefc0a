// Stand-in for the ads SDK's dependency graph (ads are not served here): the key a prefixed
// factory is made with.
package ndrive;

public interface KeyHolder {
}
