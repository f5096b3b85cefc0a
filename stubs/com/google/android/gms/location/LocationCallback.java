// Stand-in for Google Play services, which can't be had here: the services report themselves missing.
package com.google.android.gms.location;

/** Told of each batch of locations a location request delivers. */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
