package ndrive;

/**
 * How the map camera follows the position: DispatchTask3 sends these as the map's
 * nav_monitor_* settings. DEFAULT is plain map browsing: no following, zoom and tilt off.
 */
public final class NavMonitorMode implements java.io.Serializable {
    public static final NavMonitorMode DEFAULT = new NavMonitorMode(false, new ZoomMode(1), null, Boolean.FALSE);
    /** A route simulation: the camera follows the simulated position, zooming and rotating with it. */
    public static final NavMonitorMode SIMULATION = new NavMonitorMode(true, new ZoomMode(2), null, Boolean.TRUE);

    public final boolean autoPosition;
    public final ZoomMode zoom;
    public final TiltMode tilt;
    public final Boolean autoRotation;

    public NavMonitorMode(boolean autoPosition, ZoomMode zoom, TiltMode tilt, Boolean autoRotation) {
        this.autoPosition = autoPosition;
        this.zoom = zoom;
        this.tilt = tilt;
        this.autoRotation = autoRotation;
    }
}
