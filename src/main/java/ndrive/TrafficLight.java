package ndrive;

/**
 * One light of a traffic-light portal: the portal takes the first light's id and every light's
 * coordinate.
 */
public final class TrafficLight {
    public final String id;
    public final GeoPoint coordinate;

    public TrafficLight(String id, GeoPoint coordinate) {
        this.id = id;
        this.coordinate = coordinate;
    }
}
