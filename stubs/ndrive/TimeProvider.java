// Stand-in for the ads SDK's dependency graph (ads are not served here): the clock an ad is timed by.
package ndrive;

public interface TimeProvider {
}
