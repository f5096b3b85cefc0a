package ndrive;

import android.content.Context;
import android.location.Location;

/**
 * Runs the two location sources LocationTracker tunes: the GPS requester (its update interval)
 * and the orientation sensors (on only while needed). It keeps what they report: the last fix,
 * the last motion reading, the location state and the last error.
 */
public final class LocationSourceControl {
    public static final WdwLogger log = WdwLogger.INSTANCE;
    public static final String TAG = LocationSourceControl.class.getSimpleName();
    public final Object requester;
    public final Object sensor;
    public Location location;
    public Vector3 acceleration;
    public Vector3 rotation;
    public LocationState state;
    public ErrorType error;

    public LocationSourceControl(Context context) {
        this.requester = new GpsLocationRequester(context, this);
        this.sensor = new OrientationSensorListener(context, this);
    }

    public final synchronized void onLocation(Location location) {
        this.location = location;
    }

    public final synchronized void onMotion(Vector3 acceleration, Vector3 rotation) {
        this.acceleration = acceleration;
        this.rotation = rotation;
    }

    public final synchronized void onStateChanged(LocationState state) {
        this.state = state;
    }

    public final synchronized void report(ErrorType error) {
        log.warn(TAG, "Location source error: " + error);
        this.error = error;
    }
}
