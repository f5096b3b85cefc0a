/*
 * Passes each fix from an Android location source straight to a LocationProvider.
 */
package ndrive;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/** Hands the fixes of one Android location source (kind 0 GPS, 1 network) to the LocationProvider. */
public final class LocationListenerAdapter implements LocationListener {
    public final LocationProvider provider;
    public final int kind;

    public LocationListenerAdapter(LocationProvider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // kind is not read here, so fixes from GPS and network take the same path.
        LocationProvider.acceptLocation(provider, location);
    }

    /**
     * Status and provider on/off changes are dropped; the adapter passes on fixes only.
     */
    @Override
    public final void onStatusChanged(String source, int status, Bundle extras) {
    }

    @Override
    public final void onProviderEnabled(String source) {
    }

    @Override
    public final void onProviderDisabled(String source) {
    }
}
