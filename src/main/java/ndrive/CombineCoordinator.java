package ndrive;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Combine-latest over several sources: once every source has emitted, each new value from any of
 * them emits the combiner's result over the latest values. It completes when all sources have
 * completed, or when one completes before emitting anything; the first error cancels the others
 * and ends it. Emissions to downstream are serialized.
 */
public final class CombineCoordinator extends AtomicInteger implements Subscription {
    public final Subscriber downstream;
    public final Mapper2 combiner;
    public final CombineInnerObserver[] observers;
    public final Object[] latest;
    public final boolean[] seen;
    public final int prefetch;
    public int nonEmpty;
    public int completed;
    public boolean done;
    public volatile boolean cancelled;

    public CombineCoordinator(Subscriber downstream, Mapper2 combiner, int count, int prefetch) {
        this.downstream = downstream;
        this.combiner = combiner;
        this.observers = new CombineInnerObserver[count];
        this.latest = new Object[count];
        this.seen = new boolean[count];
        this.prefetch = prefetch;
    }

    @Override
    public final void request(long n) {
    }

    @Override
    public final void cancel() {
        if (!cancelled) {
            cancelled = true;
            cancelAll();
        }
    }

    private void cancelAll() {
        for (CombineInnerObserver observer : observers) {
            if (observer != null) {
                observer.cancel();
            }
        }
    }

    public final synchronized void innerNext(int index, Object value) {
        if (done || cancelled) {
            return;
        }
        Object[] values = latest;
        if (!seen[index]) {
            seen[index] = true;
            nonEmpty++;
        }
        values[index] = value;
        if (nonEmpty != values.length) {
            return;
        }
        Object result;
        try {
            result = combiner.call(values.clone());
        } catch (Throwable error) {
            RxPlugins.throwIfFatal(error);
            innerError(error);
            return;
        }
        downstream.onNext(result);
    }

    public final synchronized void innerError(Throwable error) {
        if (done || cancelled) {
            LogConfig.reportError(error);
            return;
        }
        done = true;
        cancelAll();
        downstream.onError(error);
    }

    public final synchronized void innerComplete(int index) {
        if (done || cancelled) {
            return;
        }
        completed++;
        if (!seen[index] || completed == latest.length) {
            done = true;
            cancelAll();
            downstream.onComplete();
        }
    }
}
