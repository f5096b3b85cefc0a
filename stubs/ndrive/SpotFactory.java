// Stand-in for the wrong-way-driver monitoring SDK's internals (an outside SDK the app bundles):
// makes the map of hot spots around a location that LocationTracker checks each fix against.
package ndrive;

import android.location.Location;

public interface SpotFactory {
    SpotMap createSpot(Location location);
}
