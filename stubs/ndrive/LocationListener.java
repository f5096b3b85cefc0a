// Stand-in for the wrong-way-driver monitoring SDK's internals (an outside SDK the app bundles):
// the monitor's listener on LocationHelper's locations.
package ndrive;

public final class LocationListener {
    public final Object monitor;

    public LocationListener(Object monitor) {
        this.monitor = monitor;
    }
}
