// Stand-in for the trip-monitor SDK's start context: the SDK's recorder and the app's route planner
// whose stopped state it checks.
package ndrive;

public final class NavContext {
    public final TripMonitor executor;
    public final Object planner;

    public NavContext(TripMonitor executor, Object planner) {
        this.executor = executor;
        this.planner = planner;
    }
}
