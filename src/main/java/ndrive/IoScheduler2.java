package ndrive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Stream helpers of the services: observeBroadcast turns the broadcasts matching a filter into a
 * stream of their intents, registered while subscribed.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class IoScheduler2 {
    private IoScheduler2() {
    }

    public static Observable2 observeBroadcast(Context context, IntentFilter filter) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return Observable2.create(s -> {
            Subscriber subscriber = (Subscriber) s;
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context received, Intent intent) {
                    subscriber.onNext(intent);
                }
            };
            subscriber.onSubscribe(new Subscription() {
                boolean cancelled;

                @Override
                public void request(long n) {
                }

                @Override
                public synchronized void cancel() {
                    if (!cancelled) {
                        cancelled = true;
                        appContext.unregisterReceiver(receiver);
                    }
                }
            });
            if (Build.VERSION.SDK_INT >= 33) {
                // Broadcasts of other apps (and the system) are heard, as before Android 13.
                appContext.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                appContext.registerReceiver(receiver, filter);
            }
        });
    }
}
