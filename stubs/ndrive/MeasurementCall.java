// Stand-in for Firebase Analytics' queued service call: stamped when made, run against the
// dispatcher's measurement service; without one (always, here) the call fails over to onFailure.
package ndrive;

import android.os.RemoteException;
import android.os.SystemClock;

public abstract class MeasurementCall implements Runnable {
    public final long timestamp = System.currentTimeMillis();
    public final long elapsed = SystemClock.elapsedRealtime();
    public final Dispatcher dispatcher;
    public final boolean reportErrors;

    public MeasurementCall(Dispatcher dispatcher, boolean reportErrors) {
        this.dispatcher = dispatcher;
        this.reportErrors = reportErrors;
    }

    public abstract void execute() throws RemoteException;

    public void onFailure() {
    }

    @Override
    public final void run() {
        if (dispatcher.api == null) {
            onFailure();
            return;
        }
        try {
            execute();
        } catch (RemoteException | RuntimeException e) {
            onFailure();
        }
    }
}
