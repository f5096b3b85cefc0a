package ndrive;

import java.io.Serializable;

/**
 * The map camera as the engine reports it ("GetCameraAttributes") or as a screen sets it: where it
 * looks, its bearing (the engine's "rotation"), tilt and zoom. The zoom level and its scale level
 * travel together; both are absent when the engine gives no zoom. A null field leaves that part of
 * the camera as it is.
 */
public final class CameraAttributes implements Serializable {
    /** North up and flat, where the camera is. */
    public static final CameraAttributes DEFAULT = new CameraAttributes(null, 0.0F, 0.0F, null);
    /** North up, keeping the tilt. */
    public static final CameraAttributes COMPASS = new CameraAttributes(null, 0.0F, null, null);

    public final Object position;
    public final Float bearing;
    public final Float tilt;
    public final ZoomInfo zoom;
    public final Boolean perspective3d;
    public final Boolean animationsRunning;
    public final ThemeMode style;
    public final Float meterPixelScale;
    public final String debugInfo;

    public CameraAttributes(Object position, Float rotation, Float tilt, Float zoom) {
        this(rotation, zoom, null, tilt, null, null, null, position, null, null);
    }

    public CameraAttributes(Float rotation, Float zoom, Integer scaleLevel, Float tilt, Boolean perspective3d, Boolean animationsRunning, ThemeMode style, Object position, Float meterPixelScale, String debugInfo) {
        this.position = position;
        this.bearing = rotation;
        this.tilt = tilt;
        this.zoom = zoom != null ? new ZoomInfo(zoom, scaleLevel) : null;
        this.perspective3d = perspective3d;
        this.animationsRunning = animationsRunning;
        this.style = style;
        this.meterPixelScale = meterPixelScale;
        this.debugInfo = debugInfo;
    }
}
