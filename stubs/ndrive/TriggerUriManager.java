// Stand-in for Google Analytics for Firebase (measurement) trigger-URI registration state.
package ndrive;

import com.google.android.gms.measurement.internal.zzmu;

import java.util.ArrayList;
import java.util.List;

public final class TriggerUriManager {
    public final Object service;
    public final List<zzmu> pendingTriggerUris = new ArrayList<>();
    public final MeasurementLogger logger = new MeasurementLogger();
    public boolean registrationInProgress;
    public int retryDelaySeconds = 1;
    public TriggerRetryTask retryTask;

    public TriggerUriManager(Object service) {
        this.service = service;
    }

    /**
     * Checks nothing in this stub, whereas the measurement SDK's check throws when called off its
     * worker thread.
     */
    public final void checkOnWorkerThread() {
    }

    public final void resetTriggerState() {
        pendingTriggerUris.clear();
        retryDelaySeconds = 1;
    }

    public final MeasurementLogger logger() {
        return logger;
    }

    public final List<zzmu> pendingTriggerUris() {
        return pendingTriggerUris;
    }
}
