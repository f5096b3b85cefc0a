// Stand-in for the wrong-way-driver monitoring SDK's internals (an outside SDK the app bundles):
// one monitor registered for the spot tracker's trips.
package ndrive;

public final class MonitorEntry {
    public final MonitorSdk monitor;

    public MonitorEntry(MonitorSdk monitor) {
        this.monitor = monitor;
    }
}
