/*
 * Adapts LocationListener callbacks to one of two targets chosen by mode. In mode 0 each location
 * goes to a LocationReceiver with a null first argument. Any other mode treats the target as a
 * GpsLocationRequester: it hands a copy of each non-null location to its callback, reports a
 * disabled provider as LocationServiceDisabled, and logs callback failures instead of letting them
 * through. A batch of locations is reduced to its last element. Provider-enabled and status
 * callbacks do nothing in either mode.
 */
package ndrive;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import java.util.List;

public final class LocationForwarder implements LocationListener {
    public final int mode;
    public final Object target;

    public LocationForwarder(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    // No-op provider and status callbacks
    private final void ignoreProviderDisabled(String provider) {
    }

    private final void ignoreProviderEnabled(String provider) {
    }

    private final void ignoreProviderChange(String provider) {
    }

    private final void ignoreStatusChanged(String provider, int status, Bundle extras) {
    }

    private final void ignoreStatusUpdate(String provider, int status, Bundle extras) {
    }

    @Override // android.location.LocationListener
    public final void onLocationChanged(List list) {
        switch (this.mode) {
            case 0:
                Location location = (Location) list.get(list.size() - 1);
                ((LocationReceiver) this.target).onLocation(null, location);
                break;
            default:
                Object lastLocation = list.get(list.size() - 1);
                // The batch is passed to the single-location overload, so it gets the same null
                // check, copy and error handling.
                onLocationChanged((Location) lastLocation);
                break;
        }
    }

    @Override // android.location.LocationListener
    public final void onProviderDisabled(String provider) {
        switch (this.mode) {
            case 0:
                break;
            default:
                try {
                    // Mode 0 ignores a disabled provider entirely; only this mode logs it and
                    // reports the state change.
                    GpsLocationRequester.logger.log(GpsLocationRequester.TAG, "Location service is disabled.");
                    ((GpsLocationRequester) this.target).callback.onStateChanged(LocationState.LocationServiceDisabled);
                } catch (Exception e) {
                    GpsLocationRequester.logger.error(GpsLocationRequester.TAG, "Disabling provider failed", e);
                }
                break;
        }
    }

    @Override // android.location.LocationListener
    public final void onStatusChanged(String provider, int status, Bundle extras) {
        int i2 = this.mode;
    }

    @Override // android.location.LocationListener
    public final void onLocationChanged(Location location) {
        switch (this.mode) {
            case 0:
                ((LocationReceiver) this.target).onLocation(null, location);
                break;
            default:
                GpsLocationRequester gpsLocationRequester = (GpsLocationRequester) this.target;
                if (location != null) {
                    try {
                        // The callback receives its own copy of the Location rather than the
                        // instance passed to this listener.
                        gpsLocationRequester.callback.onLocation(new Location(location));
                        break;
                    } catch (Exception e) {
                        // A failure in the callback is logged and stops here instead of reaching
                        // the caller of the listener.
                        GpsLocationRequester.logger.error(GpsLocationRequester.TAG, "Receiving location failed.", e);
                        break;
                    }
                }
                break;
        }
    }

    @Override // android.location.LocationListener
    public final void onProviderEnabled(String provider) {
        int i = this.mode;
    }
}
