/*
 * Subscribes itself to the first stream and, on that stream's failure, to the one errorMapper
 * returns. The AtomicReference it extends holds whichever upstream Disposable is current, replaced
 * on each onSubscribe, so dispose reaches the live stream. The resumed flag allows a single
 * switch.
 */
package ndrive;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Follows a value-less stream; on its error, the reducer gives the value-less stream to follow
 * instead (once), whose end ends downstream.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ReducingObserver extends AtomicReference<Disposable> implements FlowSubscriber, Disposable {
    public final FlowSubscriber downstream;
    public final Reducer errorMapper;
    public boolean resumed;

    public ReducingObserver(FlowSubscriber downstream, Reducer errorMapper) {
        this.downstream = downstream;
        this.errorMapper = errorMapper;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.replace(this, disposable);
    }

    @Override
    public final void onComplete() {
        downstream.onComplete();
    }

    @Override
    public final void onError(Throwable error) {
        // After the switch, the fallback's error goes straight downstream instead of being mapped
        // again.
        if (resumed) {
            downstream.onError(error);
            return;
        }
        resumed = true;
        AbstractFlowable next;
        try {
            // A null from errorMapper becomes a NullPointerException, which is sent downstream
            // like a mapper failure.
            next = (AbstractFlowable) Objects.requireNonNull(errorMapper.apply(error), "The errorMapper returned a null CompletableSource");
        } catch (Throwable e) {
            RxPlugins.throwIfFatal(e);
            downstream.onError(e);
            return;
        }
        // Subscribing this same observer again makes its onSubscribe swap the old Disposable for
        // the fallback's.
        next.subscribe(this);
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
