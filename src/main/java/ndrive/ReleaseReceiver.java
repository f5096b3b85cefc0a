/*
 * On any broadcast, calls release on every target in ReleaseTarget.registry while holding
 * ReleaseTarget.lock, then unregisters itself after that first broadcast.
 */
package ndrive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

public final class ReleaseReceiver extends BroadcastReceiver {
    public static final AtomicReference pending = new AtomicReference();
    public final Context context;

    public ReleaseReceiver(Context context) {
        this.context = context;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        synchronized (ReleaseTarget.lock) {
            for (Object target : ReleaseTarget.registry.values()) {
                ((ReleaseTarget) target).release();
            }
        }
        // Unregisters through the stored context, not the one passed to onReceive.
        this.context.unregisterReceiver(this);
    }
}
