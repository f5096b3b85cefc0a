// Stand-in for the ads SDK's dependency graph (ads are not served here): the signal collector used when its
// flag is on.
package ndrive;

public interface AlternateSignalCollector {
}
