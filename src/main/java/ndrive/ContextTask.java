package ndrive;

import android.content.BroadcastReceiver;
import android.content.Context;

/**
 * Takes a receiver off the context it was registered on (ReceiverRegistrar's cancellation, kind 4).
 */
public final class ContextTask implements Action {
    public final Context context;
    public final BroadcastReceiver receiver;

    public ContextTask(Context context, int kind, BroadcastReceiver receiver) {
        this.context = context;
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        this.context.unregisterReceiver(this.receiver);
    }
}
