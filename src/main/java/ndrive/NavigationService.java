package ndrive;

import java.util.ArrayList;
import java.util.List;

/**
 * The navigation side of the engine: its navigation object, the monitor created under it at boot
 * with the route, alert, distance marker and sunrise observers, and the latest states those
 * observers report.
 */
public final class NavigationService implements GuidanceService {
    /** Map display settings the navigation follows. */
    public static final class Settings {
        public final StateSubject unitSystem = StateSubject.create();
        public final StateSubject mapMode = StateSubject.create();
        public final StateSubject mapTheme = StateSubject.create();
    }

    public final PathNode cor3;
    public final Object locationService;
    public final Settings settings;
    /** Alerts farther than this (metres) are not reported by the alert observer. */
    public final int maxAlertDistance;
    public MonitorRequest monitor;
    public RouteObserver routeObserver;
    public AlertObserver alertObserver;
    public ObserverHandle distanceMarkerObserver;
    /** Set at boot once the monitor and all four observers exist. */
    public boolean observersCreated;
    /** Subscriptions made before boot, started once the observers exist. */
    public final List subscriptions = new ArrayList();
    public final StateSubject routeStates = StateSubject.create();
    public final StateSubject alertStates = StateSubject.create();
    public final StateSubject distanceMarkers = StateSubject.create();
    public final StateSubject sunriseEvents = StateSubject.create();
    /** The navigation preferences (a map of setting to value), each time they change. */
    public final StateSubject preferences = StateSubject.create();
    /** The route the navigation follows, as the route states last told it. */
    public Object currentRoute;
    /** Seconds without a fix before GPS counts as lost; 0 until the location service sets one. */
    public int gpsTimeout;

    public NavigationService(PathNode cor3, Object locationService, Settings settings, int maxAlertDistance) {
        this.cor3 = cor3;
        this.locationService = locationService;
        this.settings = settings;
        this.maxAlertDistance = maxAlertDistance;
    }

    /** Gives the monitor; it exists only after boot created it. */
    public final LazyProvider2 monitorProvider() {
        return () -> {
            if (this.monitor == null) {
                throw new IllegalStateException("Navigation monitor not created yet");
            }
            return this.monitor;
        };
    }

    /** Passes the GPS timeout on to the monitor, once it exists. */
    public final void setGpsTimeout(int seconds) {
        this.gpsTimeout = seconds;
        MonitorRequest monitor = this.monitor;
        if (monitor != null) {
            monitor.enqueue("Set", java.util.Collections.singletonMap("gps_timeout", seconds));
        }
    }
}
