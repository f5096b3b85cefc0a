package ndrive;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared by all sources of a merge of value-less streams: completes downstream once every source
 * (and the subscribing loop, counted as one more) has completed; the first error disposes the rest
 * and ends downstream, later ones are reported.
 */
public final class MergeCompletableObserver extends AtomicInteger implements FlowSubscriber {
    public final FlowSubscriber downstream;
    public final AtomicBoolean once;
    public final DisposableContainer set;

    public MergeCompletableObserver(FlowSubscriber downstream, AtomicBoolean once, DisposableContainer set, int count) {
        super(count);
        this.downstream = downstream;
        this.once = once;
        this.set = set;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        set.add(disposable);
    }

    @Override
    public final void onError(Throwable error) {
        set.dispose();
        if (once.compareAndSet(false, true)) {
            downstream.onError(error);
        } else {
            LogConfig.reportError(error);
        }
    }

    @Override
    public final void onComplete() {
        if (decrementAndGet() == 0 && once.compareAndSet(false, true)) {
            downstream.onComplete();
        }
    }
}
