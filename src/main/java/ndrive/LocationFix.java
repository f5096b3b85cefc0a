package ndrive;

import android.location.Location;

/**
 * A position fix taken from an Android Location. speed and accuracy are -1 when the fix has none;
 * bearing is 0 (north) when it has none; timestamp is the fix's elapsed-realtime time in milliseconds.
 */
public final class LocationFix {
    public final float latitude;
    public final float longitude;
    public final float speed;
    public final float accuracy;
    public final float bearing;
    public final String provider;
    public final long timestamp;

    public LocationFix(Location location) {
        this.latitude = (float) location.getLatitude();
        this.longitude = (float) location.getLongitude();
        this.speed = location.hasSpeed() ? location.getSpeed() : -1.0f;
        this.accuracy = location.hasAccuracy() ? location.getAccuracy() : -1.0f;
        this.bearing = location.getBearing();
        this.provider = location.getProvider();
        this.timestamp = location.getElapsedRealtimeNanos() / 1000000L;
    }
}
