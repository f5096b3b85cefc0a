package ndrive;

import java.util.ArrayDeque;
import java.util.Objects;

/**
 * Zips n sources: the reducer gets the array of the n-th value of every source, in source order,
 * once each has sent it. It completes as soon as a completed source has no value left to pair, and
 * fails with the first error. Each source is subscribed to with its own InnerSubscriber.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ConcatSubscriber<T> implements Subscription {
    public final Subscriber downstream;
    public final Reducer reducer;
    public final int prefetch;
    public final InnerSubscriber<T>[] subscribers;
    public volatile boolean cancelled;
    public volatile boolean done;
    final ArrayDeque[] queues;
    final boolean[] completed;

    public ConcatSubscriber(Subscriber downstream, Reducer reducer, int n, int prefetch) {
        this.downstream = downstream;
        this.reducer = reducer;
        this.prefetch = prefetch;
        this.subscribers = new InnerSubscriber[n];
        this.queues = new ArrayDeque[n];
        this.completed = new boolean[n];
        for (int i = 0; i < n; i++) {
            subscribers[i] = new InnerSubscriber<T>(this, i);
            queues[i] = new ArrayDeque();
        }
    }

    synchronized void next(int index, Object value) {
        if (done || cancelled) {
            return;
        }
        if (value != null) {
            queues[index].add(value);
        }
        while (true) {
            for (ArrayDeque queue : queues) {
                if (queue.isEmpty()) {
                    if (exhausted()) {
                        terminate(null);
                    }
                    return;
                }
            }
            Object[] values = new Object[queues.length];
            for (int i = 0; i < queues.length; i++) {
                values[i] = queues[i].poll();
            }
            Object result;
            try {
                result = Objects.requireNonNull(reducer.apply(values), "The zipper returned a null value");
            } catch (Throwable e) {
                RxPlugins.throwIfFatal(e);
                terminate(e);
                return;
            }
            downstream.onNext(result);
            if (done || cancelled) {
                return;
            }
        }
    }

    // A completed source whose values are all used up can pair no more.
    boolean exhausted() {
        for (int i = 0; i < queues.length; i++) {
            if (completed[i] && queues[i].isEmpty()) {
                return true;
            }
        }
        return false;
    }

    void complete(int index) {
        synchronized (this) {
            completed[index] = true;
        }
        next(index, null);
    }

    void terminate(Throwable error) {
        synchronized (this) {
            if (done) {
                if (error != null) {
                    LogConfig.reportError(error);
                }
                return;
            }
            done = true;
        }
        cancelSources();
        if (error == null) {
            downstream.onComplete();
        } else {
            downstream.onError(error);
        }
    }

    void cancelSources() {
        for (InnerSubscriber<T> inner : subscribers) {
            inner.cancel();
        }
    }

    @Override
    public void request(long n) {
    }

    @Override
    public void cancel() {
        cancelled = true;
        cancelSources();
    }
}
