// Stand-in for the ads SDK's dependency graph (ads are not served here): the scheduled executor a
// background executor is made with.
package ndrive;

public interface ScheduledExecutorSupplier {
}
