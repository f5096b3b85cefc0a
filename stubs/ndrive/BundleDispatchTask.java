// Stand-in for Google Analytics for Firebase's (measurement) call that hands the service a bundle and
// takes its answer: with no service here, the answer is the bundle it was given; whoever waits on the
// result is woken.
package ndrive;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzo;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleDispatchTask implements Runnable {
    public final MeasurementDispatcher dispatcher;
    public final AtomicReference result;
    public final zzo metadata;
    public final Bundle bundle;
    public final int kind;

    public BundleDispatchTask(MeasurementDispatcher dispatcher, AtomicReference result, zzo metadata, Bundle bundle, int kind) {
        this.dispatcher = dispatcher;
        this.result = result;
        this.metadata = metadata;
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (result) {
            result.set(bundle);
            result.notify();
        }
    }
}
