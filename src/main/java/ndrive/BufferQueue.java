/*
 * Single-subscriber relay: onNext, onError and onComplete record a value or a terminal state in
 * shared fields, then call drain, the only place the subscriber is called. The wip counter keeps
 * drain on one thread at a time. Requests are ignored: queued values are pushed without waiting
 * for demand, and the terminal signal follows once the queue is empty.
 */
package ndrive;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A subject for one subscriber: values that arrive before it subscribes are kept and handed over
 * first, in order; later values go straight through, one at a time whichever thread sends them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class BufferQueue extends Observable2 implements Subscriber {
    final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();
    final AtomicInteger wip = new AtomicInteger();
    volatile Subscriber subscriber;
    volatile Throwable error;
    volatile boolean done;
    volatile boolean cancelled;

    @Override
    protected void subscribeActual(Subscriber s) {
        synchronized (this) {
            if (subscriber != null) {
                SubscriberHelper.error(new IllegalStateException("This processor allows only a single Subscriber"), s);
                return;
            }
            subscriber = s;
        }
        s.onSubscribe(new Subscription() {
            @Override
            public void request(long n) {
            }

            @Override
            public void cancel() {
                // Cancelling drops whatever is still buffered; the drain loop stops at its next
                // cancelled check.
                cancelled = true;
                queue.clear();
            }
        });
        drain();
    }

    void drain() {
        // Only the call that moves wip from 0 drains; the others just count themselves, and the
        // running drainer loops again for them.
        if (wip.getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        while (true) {
            Subscriber s = subscriber;
            if (s != null) {
                while (!cancelled) {
                    // Done is read before polling, so a value offered before completion is still
                    // delivered ahead of the terminal signal.
                    boolean finished = done;
                    Object value = queue.poll();
                    if (value == null) {
                        if (finished) {
                            cancelled = true;
                            if (error != null) {
                                s.onError(error);
                            } else {
                                s.onComplete();
                            }
                        }
                        break;
                    }
                    s.onNext(value);
                }
            }
            // E.g. with missed 1, two calls arriving mid-drain leave wip at 3: the result 2 means
            // loop again, then subtracting 2 gives 0 and drain ends.
            missed = wip.addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        if (done) {
            subscription.cancel();
        }
    }

    @Override
    public void onNext(Object value) {
        if (done || cancelled) {
            return;
        }
        queue.offer(value);
        drain();
    }

    @Override
    public void onError(Throwable e) {
        // An error after termination is reported through LogConfig and does not reach the
        // subscriber.
        if (done) {
            LogConfig.reportError(e);
            return;
        }
        error = e;
        done = true;
        drain();
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            drain();
        }
    }
}
