package ndrive;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared by all sources of a merge over an iterable of value-less streams: wip counts the sources
 * still running plus the loop; the last completion completes downstream, the first error disposes
 * the rest and ends downstream.
 */
public final class IterableCompletableObserver extends AtomicBoolean implements FlowSubscriber {
    public final FlowSubscriber downstream;
    public final DisposableContainer set;
    public final AtomicInteger wip;

    public IterableCompletableObserver(FlowSubscriber downstream, DisposableContainer set, AtomicInteger wip) {
        this.downstream = downstream;
        this.set = set;
        this.wip = wip;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        set.add(disposable);
    }

    @Override
    public final void onError(Throwable error) {
        set.dispose();
        if (compareAndSet(false, true)) {
            downstream.onError(error);
        } else {
            LogConfig.reportError(error);
        }
    }

    @Override
    public final void onComplete() {
        if (wip.decrementAndGet() == 0 && compareAndSet(false, true)) {
            downstream.onComplete();
        }
    }
}
