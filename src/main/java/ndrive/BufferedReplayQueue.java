/*
 * Buffers every item in an unbounded list so that each subscriber can replay the whole sequence at
 * its own pace. An error may follow the items. The producer calls onNext, then onComplete or
 * onError. drain runs once for each subscriber, and its DrainState acts as a work counter, a saved
 * read position and a count of items sent against requested demand.
 */
package ndrive;

import java.util.ArrayList;

public final class BufferedReplayQueue implements ReplaySink {
    /**
     * Items are only ever added, so a subscriber with no saved position starts at index 0 and sees
     * everything.
     */
    public final ArrayList items;
    public Throwable error;
    public volatile boolean done;
    public volatile int emitted;

    public BufferedReplayQueue() {
        Checks.requirePositive(16, "capacityHint");
        this.items = new ArrayList(16);
    }

    /**
     * Only the caller that moves the counter from 0 runs the loop; other callers just raise the
     * counter so the running loop makes another pass.
     */
    @Override
    public final void drain(DrainState drainState) {
        int index;
        if (drainState.getAndIncrement() != 0) {
            return;
        }
        ArrayList arrayList = this.items;
        Subscriber subscriber = drainState.subscriber;
        Integer num = (Integer) drainState.index;
        if (num != null) {
            index = num.intValue();
        } else {
            index = 0;
            drainState.index = 0;
        }
        long sent = drainState.emitted;
        int missed = 1;
        while (true) {
            long requested = drainState.requested.get();
            while (sent != requested) {
                if (drainState.cancelled) {
                    drainState.index = null;
                    return;
                }
                // done is read before emitted: onNext raises emitted before onComplete sets done,
                // so seeing done guarantees the size includes the last item.
                boolean isDone = this.done;
                int size = this.emitted;
                if (isDone && index == size) {
                    drainState.index = null;
                    drainState.cancelled = true;
                    Throwable failure = this.error;
                    if (failure == null) {
                        subscriber.onComplete();
                        return;
                    } else {
                        subscriber.onError(failure);
                        return;
                    }
                }
                if (index == size) {
                    break;
                }
                subscriber.onNext(arrayList.get(index));
                index++;
                sent++;
            }
            // When demand is used up, a finished sequence still terminates here, so completion
            // never waits for a further request.
            if (sent == requested) {
                if (drainState.cancelled) {
                    drainState.index = null;
                    return;
                }
                boolean isDone2 = this.done;
                int size2 = this.emitted;
                if (isDone2 && index == size2) {
                    drainState.index = null;
                    drainState.cancelled = true;
                    Throwable failure2 = this.error;
                    if (failure2 == null) {
                        subscriber.onComplete();
                        return;
                    } else {
                        subscriber.onError(failure2);
                        return;
                    }
                }
            }
            drainState.index = index;
            drainState.emitted = sent;
            // Subtracts the passes handled; a nonzero result means drain was called meanwhile.
            // With 3 items and 2 requested, items 0 and 1 go out, then index 2 and sent 2 are
            // saved until more demand arrives.
            missed = drainState.addAndGet(-missed);
            if (missed == 0) {
                return;
            } else {
                sent = drainState.emitted;
            }
        }
    }

    @Override
    public final void onComplete() {
        this.done = true;
    }

    @Override
    public final void onError(Throwable th) {
        // The error is stored before done is set, so a drain that sees done also sees the error.
        this.error = th;
        this.done = true;
    }

    @Override
    public final void onNext(Object obj) {
        this.items.add(obj);
        this.emitted++;
    }
}
