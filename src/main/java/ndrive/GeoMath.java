/*
 * Both public overloads take latitude and longitude from their points and pass them to
 * Location.distanceBetween, which writes the distance in metres into a float array.
 */
package ndrive;

import android.location.Location;

/** Ground distance in metres between two points given in degrees. */
public final class GeoMath {

    public static float distance(GeoPoint from, GeoPoint to) {
        return distance(from.latitude, from.longitude, to.latitude, to.longitude);
    }

    public static float distance(AddressText from, AddressText to) {
        return distance(from.latitude, from.longitude, to.latitude, to.longitude);
    }

    private static float distance(double fromLatitude, double fromLongitude, double toLatitude, double toLongitude) {
        // Only index 0, the distance, is read; with a one-element array distanceBetween writes no
        // bearings.
        float[] results = new float[1];
        Location.distanceBetween(fromLatitude, fromLongitude, toLatitude, toLongitude, results);
        return results[0];
    }
}
