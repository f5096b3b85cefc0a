package ndrive;

import java.util.ArrayList;
import java.util.List;

/**
 * The map's controller over the engine's "map" object: the camera state the app asks for, the
 * part of the screen the map shows (viewport), the map state the screens read, and the navigation
 * service whose routes it shows. The boot (TaskRunner) hands it the monitor and starts its
 * subscriptions.
 */
public final class MapController {
    public final PathNode map;
    public final NavigationService navigation;
    public MonitorRequest monitor;
    /** The visible part of the map view; the boot combines it with the camera updates. */
    public final ConfigSource viewport;
    public final StateSubject mapState = StateSubject.create();
    public final StateSubject camera = StateSubject.create();
    /** Subscriptions the boot activates once the engine runs. */
    public final List subscriptions = new ArrayList();

    public MapController(PathNode map, NavigationService navigation, Object viewport) {
        this.map = map;
        this.navigation = navigation;
        this.viewport = new ConfigSource(viewport);
    }

    public final Stream cameraUpdates() {
        return Stream.wrap(this.camera);
    }

    /** The route under a point of the view, offset pixels along and elapsed ms into the drag. */
    public final DispatchTask2 findRouteAt(int offset, int elapsed) {
        return this.map.observeSingle("FindRouteAt", offset, elapsed);
    }
}
