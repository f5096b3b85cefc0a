package ndrive;

import android.content.BroadcastReceiver;

/**
 * An Action over a captured object; kind 13 finishes a broadcast's pending result.
 */
public final class ActionAdapter implements Action {
    public final Object target;
    public final int kind;

    public ActionAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((BroadcastReceiver.PendingResult) target).finish();
    }
}
