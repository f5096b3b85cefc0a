// Stand-in for the trip-monitor SDK's recorder: starts a trip (start) and a navigation trip
// (startNavigation) when asked; it records nothing here.
package ndrive;

public class TripMonitor {
    /** The navigation the SDK was told about; null when none. */
    public Object navigationParams;
    public boolean isNavigating;
    public boolean isStarted;

    public void start() {
    }

    public void startNavigation() {
    }
}
