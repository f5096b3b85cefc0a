// Stand-in for the wrong-way-driver monitoring SDK's internals (an outside SDK the app bundles):
// hears the platform's location updates for LocationHelper.
package ndrive;

import android.location.Location;
import android.location.LocationListener;

public final class LocationUpdateListener implements LocationListener {
    public final LocationHelper helper;

    public LocationUpdateListener(LocationHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onLocationChanged(Location location) {
        for (Object listener : helper.listenerRegistry.listeners) {
            ((ndrive.LocationListener) listener).onLocation(location);
        }
    }
}
