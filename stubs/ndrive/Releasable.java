// Stand-in for the trip-telematics SDK's releasable resource.
package ndrive;

public interface Releasable {
    default void release() {
    }
}
