/*
 * The inherited AtomicBoolean guards delivery: compareAndSet lets only the first positive request,
 * from any thread, emit onNext then onComplete. Zero or negative counts and any later request do
 * nothing, and cancel has no effect.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Emits a single item to the subscriber on the first positive request.
 */
public final class EmitterSubscription extends AtomicBoolean implements Subscription {
    public final Object value;

    public final Subscriber callback;

    public EmitterSubscription(Object value, Subscriber callback) {
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final void request(long count) {
        if (count > 0 && compareAndSet(false, true)) {
            this.callback.onNext(this.value);
            this.callback.onComplete();
        }
    }

    @Override
    public final void cancel() {
    }

}
