/*
 * Turns Android broadcasts into a Stream. Each subscriber gets its own receiver, which passes
 * every intent matching the filter to onNext. The subscription is handed over before the receiver
 * is registered, and cancelling unregisters the receiver.
 */
package ndrive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/** Streams over Android sources. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AndroidStreams {
    private AndroidStreams() {
    }

    /** The intents of a broadcast, while subscribed; the receiver is unregistered on cancel. */
    public static Stream fromBroadcast(final Context context, final IntentFilter filter) {
        return Stream.wrap(new ObservableCore.Op(subscriber -> {
            final BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    // Intents are pushed as they arrive, whatever demand was requested.
                    subscriber.onNext(intent);
                }
            };
            // The subscriber holds its cancel handle before any intent can arrive.
            subscriber.onSubscribe(new Subscription() {
                @Override
                public void request(long n) {
                }

                @Override
                public void cancel() {
                    // Unregistering a receiver that is not registered throws
                    // IllegalArgumentException, so a second cancel does nothing.
                    try {
                        context.unregisterReceiver(receiver);
                    } catch (IllegalArgumentException ignored) {
                        // already unregistered
                    }
                }
            });
            context.registerReceiver(receiver, filter);
        }));
    }
}
