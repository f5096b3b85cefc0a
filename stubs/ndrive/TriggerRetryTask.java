// Stand-in for Google Analytics for Firebase (measurement) delayed retry of trigger registration.
package ndrive;

import android.os.Handler;
import android.os.Looper;

public final class TriggerRetryTask implements Runnable {
    public final TriggerUriManager manager;
    public final MeasurementService service;
    public final int kind;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public TriggerRetryTask(TriggerUriManager manager, MeasurementService service, int kind) {
        this.manager = manager;
        this.service = service;
        this.kind = kind;
    }

    public final void schedule(long delayMillis) {
        handler.removeCallbacks(this);
        handler.postDelayed(this, delayMillis);
    }

    @Override
    public final void run() {
        manager.registrationInProgress = false;
    }
}
