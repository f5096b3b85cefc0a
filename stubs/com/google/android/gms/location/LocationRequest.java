// Stand-in for Google Play services, which can't be had here: the services report themselves missing.
package com.google.android.gms.location;

public final class LocationRequest {
}
