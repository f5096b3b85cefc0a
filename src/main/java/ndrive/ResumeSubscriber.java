/*
 * Acts both as the subscriber to the repeat handler's stream and as the subscription for it:
 * request and cancel go to the upstream kept in an AtomicReference, and amounts requested before
 * onSubscribe wait in requested until it arrives. inner must be set before the first signal, since
 * each of onNext, onError and onComplete dereferences it.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Listens to the stream a repeat handler returned: each value subscribes the source once more
 * (through inner), its completion or error ends the whole stream the same way.
 */
public final class ResumeSubscriber implements Subscriber, Subscription {
    public final ObservableCore source;
    public final AtomicReference upstream = new AtomicReference();
    public final AtomicLong requested = new AtomicLong();
    public final AtomicInteger wip = new AtomicInteger();
    public CountingSubscriber inner;

    public ResumeSubscriber(ObservableCore source) {
        this.source = source;
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        Disposables.deferredSetOnce(upstream, requested, subscription);
    }

    @Override
    public final void onNext(Object value) {
        // wip counts pending resubscriptions: the thread that moves it from 0 runs the loop, and a
        // value arriving meanwhile only bumps the count, so the loop subscribes again rather than
        // nesting.
        if (wip.getAndIncrement() == 0) {
            do {
                // Returning here leaves wip above zero, so no later value starts the loop again.
                if (inner.isCancelled()) {
                    return;
                }
                source.subscribe(inner);
            } while (wip.decrementAndGet() != 0);
        }
    }

    @Override
    public final void onError(Throwable error) {
        // inner is cancelled before its downstream hears the end.
        inner.cancel();
        inner.downstream.onError(error);
    }

    @Override
    public final void onComplete() {
        inner.cancel();
        inner.downstream.onComplete();
    }

    @Override
    public final void request(long n) {
        Disposables.deferredRequest(upstream, requested, n);
    }

    @Override
    public final void cancel() {
        Disposables.cancel(upstream);
    }
}
