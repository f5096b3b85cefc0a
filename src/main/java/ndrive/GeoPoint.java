/*
 * Immutable pair of latitude and longitude doubles, stored as given without range checks.
 */
package ndrive;

public final class GeoPoint {
    public final double latitude;
    public final double longitude;

    public GeoPoint(double d, double d2) {
        this.latitude = d;
        this.longitude = d2;
    }
}
