/*
 * Runs one of two measurement jobs, chosen by kind. Kind 0, set by the no-arg constructor, hands
 * the stored settings bundle and the app metadata to the event dispatcher. Kind 1, set by the
 * two-arg constructor, reads a remote flag value for the app id into result and wakes any thread
 * waiting on that reference.
 */
package ndrive;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzo;

import java.util.concurrent.atomic.AtomicReference;

public final class ValueFetchTask implements Runnable {

    public final int kind;
    public AtomicReference result;
    public MeasurementScope service;

    /**
     * Leaves service and result null, and both must be set before run: kind 0 reads service and
     * passes result on.
     */
    public ValueFetchTask() {
        this.kind = 0;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Bundle bundleRead = this.service.getSession().settings.read();
                MeasurementDispatcher eventDispatcher = ((MeasurementService) this.service.appService).getEventDispatcher();
                // A missing bundle is replaced by an empty one, so the dispatched task always gets
                // a Bundle.
                if (bundleRead == null) {
                    bundleRead = new Bundle();
                }
                eventDispatcher.ensureReady();
                eventDispatcher.ensureInitialized();
                zzo metadata = eventDispatcher.buildAppMetadata(false);
                eventDispatcher.runOnService(new BundleDispatchTask(eventDispatcher, this.result, metadata, bundleRead, 15));
                return;
            default:
                synchronized (this.result) {
                    try {
                        this.result.set(((MeasurementService) this.service.appService).config.getValue(((MeasurementService) this.service.appService).getIdentity().getAppId(), MeasurementFlags.REMOTE_FLAG));
                    } finally {
                        // notify sits in finally, so a thread waiting on result wakes even when
                        // the lookup throws. It runs while holding result's monitor, as
                        // Object.notify requires.
                        this.result.notify();
                    }
                }
                return;
        }
    }

    public ValueFetchTask(MeasurementScope measurementScope, AtomicReference atomicReference) {
        this.kind = 1;
        this.result = atomicReference;
        this.service = measurementScope;
    }
}
