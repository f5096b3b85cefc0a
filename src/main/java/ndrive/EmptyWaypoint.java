package ndrive;

/**
 * A route point that stands for the device's own position ("my location"), not a chosen place. It
 * carries the position it was made from.
 */
public final class EmptyWaypoint extends SearchResult2 {
    public EmptyWaypoint(AddressText location) {
        super(null, PoiSource.COR3, 0, null, null, location, null);
    }
}
