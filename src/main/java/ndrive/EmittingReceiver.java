package ndrive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A broadcast receiver whose intents go to a created stream's emitter (ReceiverRegistrar: kind 6).
 */
public final class EmittingReceiver extends BroadcastReceiver {
    public final BasicEmitter emitter;

    public EmittingReceiver(BasicEmitter emitter, int kind) {
        this.emitter = emitter;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.emitter.onNext(intent);
    }
}
