package ndrive;

/**
 * Follows the navigation's alert and route states: the alerts to tell the driver, cleared when
 * the route ends.
 */
public final class AlertMonitor {
    public final NavigationService navigation;
    /** The alerts to tell the driver (the latest alert state), or InitialState when none. */
    public final StateSubject alerts = StateSubject.create(InitialState.INSTANCE, true);

    public AlertMonitor(NavigationService navigation) {
        this.navigation = navigation;
    }
}
