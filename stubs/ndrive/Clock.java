// Stand-in for the ads SDK's dependency graph (ads are not served here): the clock a registration
// scheduler is made with.
package ndrive;

public interface Clock {
}
