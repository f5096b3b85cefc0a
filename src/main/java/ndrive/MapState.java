package ndrive;

/** The map camera state a bound client returns to: the follow mode the camera had while following the position. */
public final class MapState {
    public NavMonitorMode followCameraMode;

    public MapState(NavMonitorMode followCameraMode) {
        this.followCameraMode = followCameraMode;
    }
}
