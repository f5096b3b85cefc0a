package ndrive;

/**
 * One light of a traffic-light portal: the portal takes the first light's id and every light's
 * coordinate.
 */
public final class TrafficLight {
    public final String id;
    public final GeoPoint coordinate;
    /** Codes (0: unknown). direction: the lane's maneuver, 1 forward, 2 left, 3 right, 4 forward-left,
     * 5 forward-right, 6 left-forward-right, 7 U-turn left. state: 1 green, 2 amber, 3 amber flicker,
     * 4 red. timeToGreen: quarters of the red phase gone, 1 none to 5 all. */
    public final int direction;
    public final int state;
    public final int timeToGreen;

    public TrafficLight(String id, GeoPoint coordinate) {
        this(id, coordinate, 0, 0, 0);
    }

    public TrafficLight(String id, GeoPoint coordinate, int direction, int state, int timeToGreen) {
        this.id = id;
        this.coordinate = coordinate;
        this.direction = direction;
        this.state = state;
        this.timeToGreen = timeToGreen;
    }
}
