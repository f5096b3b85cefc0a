// Stand-in for the wrong-way-driver monitoring SDK's internals (an outside SDK the app bundles):
// the monitor's listener on LocationHelper's locations.
package ndrive;

import android.location.Location;

public final class LocationListener {
    public final Object monitor;

    public LocationListener(Object monitor) {
        this.monitor = monitor;
    }

    /** The wrong-way tracker takes the fix as its position and re-evaluates the events it holds. */
    public final void onLocation(Location location) {
        WwdTracker tracker = ((MonitorSdk) monitor).tracker;
        tracker.location = location;
        tracker.onEvent(null);
    }
}
