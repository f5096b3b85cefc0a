package ndrive;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;

/**
 * Location steps, kind picks which. 0 folds the latest (has a fix, has a signal, providers on)
 * into the LocationState the service publishes. 5 is the per-tick step of the nearby-reports
 * refresh around location; no nearby-reports request exists in this build, so it fails.
 */
public final class LocationMapper implements Reducer {
    public final GeoPoint location;
    public final int kind;

    public LocationMapper(int kind) {
        this(null, kind);
    }

    public LocationMapper(GeoPoint location, int kind) {
        this.location = location;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 5) {
            throw new UnsupportedOperationException("no nearby reports request for " + location);
        }
        Triple flags = (Triple) value;
        if (!Boolean.TRUE.equals(flags.getThird())) {
            return LocationState.LocationServiceDisabled;
        }
        boolean available = Boolean.TRUE.equals(flags.getFirst()) && Boolean.TRUE.equals(flags.getSecond());
        return available ? LocationState.LocationAvailable : LocationState.WaitingForLocation;
    }

    /** Each Android location of a location update as the app's position fix. */
    public static List<LocationFix> toPositions(List<Location> locations) {
        List<LocationFix> positions = new ArrayList<>(locations.size());
        for (Location location : locations) {
            positions.add(new LocationFix(location));
        }
        return positions;
    }
}
