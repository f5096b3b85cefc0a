// Stand-in for the wrong-way-driver monitoring SDK's internals (an outside SDK the app bundles):
// the monitors (MonitorEntry) told of the spot tracker's trips.
package ndrive;

import java.util.HashSet;

public final class MonitorRegistry {
    public final HashSet separator = new HashSet();
}
