package ndrive;

/**
 * The map camera's configured zooms and tilts (the moca_camera_* values) and the follow modes built
 * from them: driving follows the position with dynamic zoom at the car tilt, walking at the
 * pedestrian zoom and tilt (both turning with the heading), the locator viewer holds its own zoom and
 * tilt without following.
 */
public final class CameraSettings {
    public final float mapViewerZoom;
    public final float pedestrianZoom;
    public final float pedestrianTilt;
    public final float carTilt;
    public final float locatorZoom;
    public final float locatorTilt;
    public final NavMonitorMode carMode;
    public final NavMonitorMode pedestrianMode;
    public final NavMonitorMode locatorMode;
    /** The map screen locked on the position: centred on it at the map viewer's zoom, north up, or turning with it (compass). */
    public final NavMonitorMode mapViewerMode;
    public final NavMonitorMode mapViewerCompassMode;

    public CameraSettings(float mapViewerZoom, float pedestrianZoom, float pedestrianTilt, float carTilt, float locatorZoom, float locatorTilt) {
        this.mapViewerZoom = mapViewerZoom;
        this.pedestrianZoom = pedestrianZoom;
        this.pedestrianTilt = pedestrianTilt;
        this.carTilt = carTilt;
        this.locatorZoom = locatorZoom;
        this.locatorTilt = locatorTilt;
        this.carMode = new NavMonitorMode(true, new ZoomMode(2), new StaticTilt(carTilt), Boolean.TRUE);
        this.pedestrianMode = new NavMonitorMode(true, new FixedZoom(pedestrianZoom), new StaticTilt(pedestrianTilt), Boolean.TRUE);
        this.locatorMode = new NavMonitorMode(false, new FixedZoom(locatorZoom), new StaticTilt(locatorTilt), Boolean.FALSE);
        this.mapViewerMode = new NavMonitorMode(true, new FixedZoom(mapViewerZoom), null, Boolean.FALSE);
        this.mapViewerCompassMode = new NavMonitorMode(true, new FixedZoom(mapViewerZoom), null, Boolean.TRUE);
    }
}
