package ndrive;

/**
 * The app's shared navigation and GPS state, one instance from the dependency graph: GPS alarms
 * (networkClient), the current destination and route for bound apps, setting changes by key, the
 * startup states, whether the demo route runs, and the navigation monitor that takes the GPS
 * timeout while enabled.
 */
public final class GpsSettings implements DestinationService {
    public final StateSubject networkClient = StateSubject.create();
    public final StateSubject destinationSubject = StateSubject.create();
    public final StateSubject routeSubject = StateSubject.create();
    public final StateSubject changes = StateSubject.create();
    public final StateSubject states = StateSubject.create();
    public final StateSubject demoRunning = StateSubject.create(Boolean.FALSE, true);
    public boolean enabled;
    public MonitorRequest monitorRequest;
}
