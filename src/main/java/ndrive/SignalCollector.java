/*
 * Signal source of type 33. When the collection flag is off, or the options carry the literal unit
 * id "adUnitId", it returns an already-completed empty signal (EmptySignal kind 3). Otherwise it
 * submits a SignalCallable over this collector's fields to the listening executor and returns that
 * pending future.
 */
package ndrive;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class SignalCollector implements SignalSource2 {
    public final TaskExecutor2 listeningExecutor;
    public final ScheduledExecutorService scheduler;
    public final String adUnitId;
    public final Context context;
    public final AdOptions signals;
    public final AdComponent config;

    public SignalCollector(SignalSource listeningExecutor, ScheduledExecutorService scheduler, String adUnitId, Context context, AdOptions signals, AdComponent config) {
        this.listeningExecutor = listeningExecutor;
        this.scheduler = scheduler;
        this.adUnitId = adUnitId;
        this.context = context;
        this.signals = signals;
        this.config = config;
    }

    @Override
    public final PendingFuture getSignals() {
        // The flag is read first. "adUnitId" here is a literal string compared with the options'
        // unit id, not the adUnitId field.
        if (!((Boolean) ConfigRegistry.instance.flagReader.read(Flags.signalCollectionEnabled)).booleanValue() || "adUnitId".equals(this.signals.adUnitId)) {
            return FutureUtils.immediateFuture(new EmptySignal(null, 3));
        }
        return FutureUtils.submit(new SignalCallable(this, 4), this.listeningExecutor);
    }

    @Override
    public final int getType() {
        return 33;
    }
}
