// Stand-in for the ads SDK's dependency graph (ads are not served here): the signal collector used while
// the alternate one is off.
package ndrive;

public interface PrimarySignalCollector {
}
