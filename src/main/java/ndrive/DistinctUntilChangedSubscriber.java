/*
 * Reactive stage that drops each item whose key, from keySelector, equals the previous item's key
 * by ThemeUtils.objectsEqual; other items pass downstream. Pushed items are filtered in tryOnNext.
 * In a fused mode the downstream pulls through poll, which skips repeats from the queue. lastKey
 * and hasKey carry the previous key between calls, and the first item always passes.
 */
package ndrive;

public final class DistinctUntilChangedSubscriber extends QueueSubscriberBase implements ParallelSource {
    public final Reducer keySelector;
    public final DispatcherAdapter comparer;
    public Object lastKey;
    public boolean hasKey;

    public DistinctUntilChangedSubscriber(Subscriber subscriber, Reducer function, DispatcherAdapter biPredicate) {
        super(subscriber);
        this.keySelector = function;
        this.comparer = biPredicate;
    }

    @Override
    public final void onNext(Object obj) {
        // A dropped item used up one unit of demand, so one more is requested upstream to keep the
        // downstream fed.
        if (!tryOnNext(obj)) {
            this.upstream.request(1L);
        }
    }

    @Override
    public final Object poll() {
        while (true) {
            Object poll = this.queue.poll();
            if (poll == null) {
                return null;
            }
            // Example: keys a, a, b in the queue return the first item, skip the second, then
            // return the third.
            Object apply = this.keySelector.apply(poll);
            if (!this.hasKey) {
                this.hasKey = true;
                this.lastKey = apply;
                return poll;
            }
            DispatcherAdapter biPredicate = this.comparer;
            Object obj = this.lastKey;
            biPredicate.getClass();
            if (!ThemeUtils.objectsEqual(obj, apply)) {
                this.lastKey = apply;
                return poll;
            }
            // A repeat still updates lastKey. When sourceMode is not 1, the skipped item is made
            // up for by requesting one more upstream.
            this.lastKey = apply;
            if (this.sourceMode != 1) {
                this.upstream.request(1L);
            }
        }
    }

    @Override
    public final boolean tryOnNext(Object obj) {
        if (this.done) {
            return false;
        }
        // In a fused mode items are only forwarded here, because poll does the filtering.
        if (this.sourceMode != 0) {
            this.downstream.onNext(obj);
            return true;
        }
        try {
            Object apply = this.keySelector.apply(obj);
            if (this.hasKey) {
                DispatcherAdapter biPredicate = this.comparer;
                Object obj2 = this.lastKey;
                biPredicate.getClass();
                boolean objectsEqual = ThemeUtils.objectsEqual(obj2, apply);
                this.lastKey = apply;
                if (objectsEqual) {
                    return false;
                }
            } else {
                this.hasKey = true;
                this.lastKey = apply;
            }
        } catch (Throwable th) {
            // A failing key function ends the stream through fail. The item counts as handled, so
            // no replacement is requested.
            fail(th);
            return true;
        }
        this.downstream.onNext(obj);
        return true;
    }
}
