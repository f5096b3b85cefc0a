/*
 * Subscription action that registers a broadcast receiver, which feeds the emitter for intents
 * matching the filter.
 */
package ndrive;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

public final class ReceiverRegistrar implements SubscribeAction {
    public final Context context;
    public final IntentFilter filter;

    public ReceiverRegistrar(Context context, IntentFilter intentFilter) {
        this.context = context;
        this.filter = intentFilter;
    }

    @Override
    public final void subscribe(Object obj) {
        BasicEmitter emitter = (BasicEmitter) obj;
        EmittingReceiver receiver = new EmittingReceiver(emitter, 6);
        Context context = this.context;
        ContextTask task = new ContextTask(context, 4, receiver);
        // The disposable, a ContextTask over the same context and receiver, goes onto the emitter
        // before registration, so cancellation is in place before the first broadcast can arrive.
        ActionSubscription disposable = new ActionSubscription(task);
        emitter.serial.set(disposable);
        IntentFilter filter = this.filter;
        // On API 33 and above, registration goes through ReceiverCompat; older versions call
        // Context.registerReceiver directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ReceiverCompat.registerReceiver(context, receiver, filter);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}
