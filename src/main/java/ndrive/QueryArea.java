package ndrive;

/** The area C-ITS events are asked for: a centre and a radius in metres. */
public final class QueryArea {
    public final double latitude;
    public final double longitude;
    public final int radius;

    public QueryArea(double latitude, double longitude, int radius) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }
}
