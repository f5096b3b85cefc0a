// Stand-in for the Google Mobile Ads signal collector: started once, its future ends with no signals.
package ndrive;

import com.google.android.gms.internal.ads.zzbti;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.ScheduledExecutorService;

public final class SignalRequestCollector {
    public final SettableFuture<Object> future = SettableFuture.create();
    public final ScheduledExecutorService scheduler;
    public boolean started;
    public zzbti request;

    public SignalRequestCollector(ScheduledExecutorService scheduler) {
        this.scheduler = scheduler;
    }

    public final void start() {
        future.set(null);
    }
}
