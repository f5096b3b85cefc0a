// Stand-in for the trip-telematics SDK's releasable marker type (no member is called).
package ndrive;

public interface Releasable {
}
