// Stand-in for the drive-data recording SDK the activation starts and stops (a device service that
// is not here): it keeps which kinds of data are on. It records nothing, so no status goes to the
// listener a start hands it.
package ndrive;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class DriveDataRecorder {
    private final Set active = new LinkedHashSet();

    /** Turns the kinds on; gives every kind now on. */
    public synchronized List start(List kinds, Invoker statusListener) {
        active.addAll(kinds);
        return new ArrayList(active);
    }

    public synchronized void stop() {
        active.clear();
    }
}
