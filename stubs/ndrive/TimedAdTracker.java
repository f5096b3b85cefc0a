// Stand-in for the ads SDK's dependency graph (ads are not served here): an ad's descriptor with its clock.
package ndrive;

public final class TimedAdTracker {
    public final AdDescriptor descriptor;
    public final TimeProvider clock;

    public TimedAdTracker(AdDescriptor descriptor, TimeProvider clock) {
        this.descriptor = descriptor;
        this.clock = clock;
    }
}
