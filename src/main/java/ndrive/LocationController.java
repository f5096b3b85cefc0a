package ndrive;

/**
 * The device's position as a screen's my-location button uses it: whether a position is known now
 * (getStatus), and centering the map on it again (the camera goes back to the mode that follows
 * the position).
 */
public final class LocationController {
    public final LocationService location;
    public final MapPresenter map;
    public final MapState mapState;

    public LocationController(LocationService location, MapPresenter map, MapState mapState) {
        this.location = location;
        this.map = map;
        this.mapState = mapState;
    }

    public final Status getStatus() {
        return new Status(location.lastLocation() != null);
    }

    /** animation: how the camera moves there (null: the map's own way). */
    public final void centerOnMyLocation(Object animation) {
        map.setCameraMode(mapState.followCameraMode);
    }

    public static final class Status {
        public final boolean myLocationAvailable;

        public Status(boolean myLocationAvailable) {
            this.myLocationAvailable = myLocationAvailable;
        }
    }
}
