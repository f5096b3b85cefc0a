// Stand-in for the wrong-way-driver monitoring SDK's internals (an outside SDK the app bundles):
// a location fix as LocationTracker takes it.
package ndrive;

import android.location.Location;

public final class SpotFix {
    public Location location;
}
