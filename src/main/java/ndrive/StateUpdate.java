package ndrive;

/**
 * One state update of the navigation monitor: each value is null when the update does not
 * change it (speed in m/s, heading in degrees, accuracy and distance in metres).
 */
public final class StateUpdate {
    public final Number speed;
    public final Number heading;
    public final Number accuracy;
    public final Number distance;
    public final Boolean online;
    public final Boolean active;
    public final LocationMode mode;
    public final GeoPoint point;
    public final Number altitude;
    public final String label;

    public StateUpdate(Number speed, Number heading, Number accuracy, Number distance, Boolean online, Boolean active, LocationMode mode, GeoPoint point, Number altitude, String label) {
        this.speed = speed;
        this.heading = heading;
        this.accuracy = accuracy;
        this.distance = distance;
        this.online = online;
        this.active = active;
        this.mode = mode;
        this.point = point;
        this.altitude = altitude;
        this.label = label;
    }
}
