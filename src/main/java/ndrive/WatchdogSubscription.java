package ndrive;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to the other stream of a ForwardingSubscriber: its first value or its completion
 * ends the main stream with completion, its error ends it with that error.
 */
public final class WatchdogSubscription extends AtomicReference<Subscription> implements Subscriber {
    public final ForwardingSubscriber parent;

    public WatchdogSubscription(ForwardingSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        if (compareAndSet(null, subscription)) {
            subscription.request(Long.MAX_VALUE);
        } else {
            subscription.cancel();
        }
    }

    @Override
    public final void onNext(Object value) {
        Disposables.cancel(this);
        onComplete();
    }

    @Override
    public final void onError(Throwable error) {
        Disposables.cancel(parent.upstream);
        SerialEmitter.emitError(parent.downstream, error, parent, parent.errors);
    }

    @Override
    public final void onComplete() {
        Disposables.cancel(parent.upstream);
        SerialEmitter.emitComplete(parent.downstream, parent, parent.errors);
    }
}
