package ndrive;

import android.location.Location;
import kotlin.jvm.functions.Function2;

/**
 * Compares two map positions: the same when they lie less than distance metres apart, so a stream
 * of positions passes a new one only once the map has moved that far.
 */
public final class DistanceComparer implements Function2 {
    public final int distance;

    public DistanceComparer(int distance) {
        this.distance = distance;
    }

    @Override
    public final Object invoke(Object previous, Object next) {
        GeoPoint from = (GeoPoint) previous;
        GeoPoint to = (GeoPoint) next;
        float[] results = new float[1];
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results);
        return results[0] < this.distance;
    }
}
