// Stand-in for the trip-telematics SDK's upload payload: its meta, device and observation list.
package ndrive;

public final class TripPayload {
    public Object meta;
    public Object device;
    public Object observations;
}
