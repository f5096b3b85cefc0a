// Stand-in for the wrong-way-driver monitoring SDK's internals (an outside SDK the app bundles):
// the trips a monitor's location helper has open, and when they last changed.
package ndrive;

import java.util.HashSet;
import java.util.Set;

public final class TripTracker {
    public final Set trips = new HashSet();
    public long updatedAt;

    public final void update(long now) {
        this.updatedAt = now;
    }
}
