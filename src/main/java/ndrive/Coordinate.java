package ndrive;

/**
 * A point on the map as the engine takes it: latitude first, then longitude. Written in engine
 * messages as [C,latitude,longitude] (see ValueConverter).
 */
public final class Coordinate {
    public final float latitude;
    public final float longitude;

    public Coordinate(float latitude, float longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
