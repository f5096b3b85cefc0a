/*
 * Passes values, errors and completion from an upstream source to downstream through
 * SerialEmitter, which uses this object's AtomicInteger state and the errors queue shared by all
 * three signals. The object is also the downstream's Subscription: request and onSubscribe share
 * requested and upstream through the deferred helpers, so demand may arrive before the upstream
 * does. Completion, error and cancel each cancel the watchdog, and only cancel also cancels the
 * upstream.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class ForwardingSubscriber extends AtomicInteger implements Subscriber, Subscription {
    public final Subscriber downstream;
    public final AtomicLong requested;
    public final AtomicReference upstream;
    public final WatchdogSubscription watchdog;
    public final ErrorQueue errors;

    public ForwardingSubscriber(Subscriber downstream) {
        this.downstream = downstream;
        this.requested = new AtomicLong();
        this.upstream = new AtomicReference();
        this.watchdog = new WatchdogSubscription(this);
        this.errors = new ErrorQueue();
    }

    @Override
    public final void onNext(Object value) {
        SerialEmitter.emitNext(this.downstream, value, this, this.errors);
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        Disposables.deferredSetOnce(this.upstream, this.requested, subscription);
    }

    @Override
    public final void cancel() {
        Disposables.cancel(this.upstream);
        Disposables.cancel(this.watchdog);
    }

    @Override
    public final void onComplete() {
        Disposables.cancel(this.watchdog);
        SerialEmitter.emitComplete(this.downstream, this, this.errors);
    }

    @Override
    public final void request(long count) {
        Disposables.deferredRequest(this.upstream, this.requested, count);
    }

    @Override
    public final void onError(Throwable error) {
        Disposables.cancel(this.watchdog);
        SerialEmitter.emitError(this.downstream, error, this, this.errors);
    }
}
