/*
 * Creates one observer per source and sends combined values downstream from a single drain loop.
 * The inherited AtomicInteger counts drain requests: the thread that raises it from zero runs the
 * loop, and every other caller only increments it so that the runner loops again. drain and
 * dispose share the queue, the errors and latest, and clear empties them when the coordinator ends
 * or is cancelled.
 */
package ndrive;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * combineLatest over sources that take an Observer: observers[i] (IndexedObserver kind 0) watches
 * source i. Once every source has a value, each new value queues a snapshot of the latest ones and
 * drain hands downstream combiner(snapshot), one at a time and in order. It ends when every source
 * has ended, or one ends without a value; an error ends it at once, or with delayErrors only after
 * the sources that had values have ended.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class LatestCoordinator extends AtomicInteger implements Disposable {
    public final Observer downstream;
    public final Reducer combiner;
    public final IndexedObserver[] observers;
    public final boolean delayErrors;
    public final ConcurrentLinkedQueue<Object[]> queue = new ConcurrentLinkedQueue<>();
    public final ErrorQueue errors = new ErrorQueue();
    public Object[] latest;
    public int active;
    public int complete;
    public volatile boolean done;
    public volatile boolean cancelled;

    public LatestCoordinator(Observer downstream, Reducer combiner, int count, boolean delayErrors) {
        this.downstream = downstream;
        this.combiner = combiner;
        this.delayErrors = delayErrors;
        // Both arrays are sized by count, and observer i is created with index i.
        this.latest = new Object[count];
        this.observers = new IndexedObserver[count];
        for (int i = 0; i < count; i++) {
            this.observers[i] = new IndexedObserver(this, i, 0);
        }
    }

    public void cancelSources() {
        for (IndexedObserver observer : this.observers) {
            DisposableHelper.dispose(observer);
        }
    }

    private void clear() {
        synchronized (this) {
            this.latest = null;
        }
        this.queue.clear();
    }

    @Override
    public void dispose() {
        if (!this.cancelled) {
            this.cancelled = true;
            cancelSources();
            // Clears only if no drain is running; otherwise the increment makes the running drain
            // loop again, see cancelled and clear for itself.
            if (getAndIncrement() == 0) {
                clear();
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return this.cancelled;
    }

    public void drain() {
        // A non-zero value means another thread is draining; the increment records the missed
        // work, which that thread picks up at addAndGet.
        if (getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        for (;;) {
            for (;;) {
                if (this.cancelled) {
                    clear();
                    return;
                }
                // Without delayErrors, an error wins over any queued snapshots: the sources are
                // cancelled and the buffers dropped before onError.
                if (!this.delayErrors && this.errors.get() != null) {
                    cancelSources();
                    clear();
                    this.downstream.onError(ThrowableAccumulator.takeThrowable(this.errors));
                    return;
                }
                // done is read before polling, so a snapshot queued before done was set is still
                // delivered ahead of completion.
                boolean finished = this.done;
                Object[] snapshot = this.queue.poll();
                if (finished && snapshot == null) {
                    clear();
                    // With delayErrors, errors gathered during the run are reported here in place
                    // of onComplete.
                    Throwable error = ThrowableAccumulator.takeThrowable(this.errors);
                    if (error == null) {
                        this.downstream.onComplete();
                    } else {
                        this.downstream.onError(error);
                    }
                    return;
                }
                if (snapshot == null) {
                    break;
                }
                Object value;
                try {
                    value = Checks.requireNonNull(this.combiner.apply(snapshot), "The combiner returned a null value");
                } catch (Throwable error) {
                    RxPlugins.throwIfFatal(error);
                    ThrowableAccumulator.addThrowable(this.errors, error);
                    cancelSources();
                    clear();
                    this.downstream.onError(ThrowableAccumulator.takeThrowable(this.errors));
                    return;
                }
                this.downstream.onNext(value);
            }
            // Subtracts the requests this pass handled. For example, with the counter at 3 and
            // missed at 1, the result is 2, so the loop runs again; addAndGet(-2) then gives 0 and
            // it stops.
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }
}
