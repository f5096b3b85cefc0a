// Stand-in for the wrong-way-driver monitoring SDK's internals (an outside SDK the app bundles):
// the spot tracker's listener: its registry's monitors count each fix of the trip in their current
// spot, and a trip that ends leaves their trip trackers and current spots.
package ndrive;

import java.util.HashSet;

public final class SpotListener {
    public final MonitorRegistry target;

    public SpotListener(MonitorRegistry target) {
        this.target = target;
    }

    public final void handleLocation(SpotFix fix) {
        for (MonitorEntry entry : (HashSet<MonitorEntry>) target.separator) {
            CurrentSpot spot = entry.monitor.currentSpot;
            if (spot.trip != null) {
                spot.count++;
                spot.lastEvent = fix;
            }
        }
    }

    public final void resetLocationState(TripId trip) {
        for (MonitorEntry entry : (HashSet<MonitorEntry>) target.separator) {
            TripTracker tracker = entry.monitor.locationHelper.tracker;
            synchronized (tracker.trips) {
                tracker.trips.remove(trip);
                tracker.update(System.currentTimeMillis());
            }
            CurrentSpot spot = entry.monitor.currentSpot;
            if (spot.trip == trip) {
                spot.trip = null;
            }
        }
    }
}
