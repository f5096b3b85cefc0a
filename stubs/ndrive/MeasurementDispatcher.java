// Stand-in for Google Analytics for Firebase's (measurement) dispatcher to its remote service: no
// measurement service is here, so a task for the service runs at once on the caller's thread.
package ndrive;

import com.google.android.gms.measurement.internal.zzo;

public final class MeasurementDispatcher {
    public boolean initialized;

    public void ensureReady() {
    }

    public void ensureInitialized() {
        initialized = true;
    }

    public zzo buildAppMetadata(boolean forRemote) {
        return new zzo();
    }

    public void runOnService(Runnable task) {
        task.run();
    }
}
