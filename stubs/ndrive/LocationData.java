// Stand-in for the wrong-way-driver monitoring SDK's event model (an outside SDK the app bundles):
// where an event happened.
package ndrive;

public final class LocationData {
    public final GpsFix fix;

    public LocationData(GpsFix fix) {
        this.fix = fix;
    }
}
