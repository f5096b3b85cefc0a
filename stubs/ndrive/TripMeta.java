// Stand-in for the trip-telematics SDK's trip header written into the upload payload.
package ndrive;

public final class TripMeta {
    public Object fleetId;
    public Object tripId;
    public Object hid;
    public Object country;
}
