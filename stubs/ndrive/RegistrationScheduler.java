// Stand-in for the ads SDK's dependency graph (ads are not served here): registrations with the clock and
// executor they would be scheduled by; nothing is scheduled.
package ndrive;

public final class RegistrationScheduler {
    public final Object registrations;
    public final Clock clock;
    public final SignalSource executor;

    public RegistrationScheduler(Object registrations, Clock clock, SignalSource executor) {
        this.registrations = registrations;
        this.clock = clock;
        this.executor = executor;
    }
}
