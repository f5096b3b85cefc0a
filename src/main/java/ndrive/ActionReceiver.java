/*
 * Turns matching Android broadcasts into coroutine work. onReceive filters on the configured
 * action, then launches a ReceiveBlock in the producer scope. That block carries the mutex, the
 * suspend handler, the intent and the receive time.
 */
package ndrive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.sync.Mutex;

public final class ActionReceiver extends BroadcastReceiver {
    public final String action;
    public final BaseCallback clock;
    public final Mutex dispatcher;
    public final SuspendAction handler;
    public final ProducerScope scope;

    public ActionReceiver(String action, BaseCallback clock, ProducerScope scope, Mutex mutex, SuspendAction suspendAction) {
        this.action = action;
        this.clock = clock;
        this.scope = scope;
        this.dispatcher = mutex;
        this.handler = suspendAction;
    }

    public final void onReceive(Context context, Intent intent) {
        // A null context or an intent whose action differs from this.action is ignored, so no
        // coroutine is started for it.
        if (context != null && StringUtils2.areEqual(intent != null ? intent.getAction() : null, this.action)) {
            this.clock.getClass();
            // The timestamp is taken here, at receipt, not when the launched block begins to run.
            CoroutineLauncher.launch(3, null, this.scope, new ReceiveBlock(this.dispatcher, this.scope, this.handler, intent, System.currentTimeMillis(), null));
        }
    }
}
