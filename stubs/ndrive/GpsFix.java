// Stand-in for the wrong-way-driver monitoring SDK's event model (an outside SDK the app bundles):
// a GPS fix of an event.
package ndrive;

public final class GpsFix {
    public double latitude;
    public double longitude;
    public int altitude;
    public int horizontalAccuracy;
    public int verticalAccuracy;
    public double bearing;
    public double speed;
}
