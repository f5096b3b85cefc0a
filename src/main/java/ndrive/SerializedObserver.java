/*
 * Wraps an EventEmitter. onNext, onComplete and onError pass straight through, while emit and
 * drain deliver values through Notifications.accept. While a drain runs, emit queues values in
 * pendingItems under the object lock. drain delivers its own value first and then each queued
 * batch, looping until the queue is empty, so values emitted during a drain are delivered by the
 * draining thread in arrival order.
 */
package ndrive;

import java.util.ArrayList;
import java.util.List;

public final class SerializedObserver implements EventEmitter {
    public final EventEmitter downstream;
    public boolean active = true;
    public boolean draining;
    public ArrayList pendingItems;
    public boolean done;

    public SerializedObserver(EventEmitter downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onNext(Object value) {
        this.downstream.onNext(value);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    public final void drain(Object value) {
        synchronized (this) {
            this.draining = true;
        }
        boolean isFirstEmission = true;
        boolean finished = false;
        try {
            List list = null;
            while (true) {
                // The first pass has no batch yet; later passes deliver the batch taken from
                // pendingItems on the previous pass.
                if (list != null) {
                    for (Object item : list) {
                        if (item != null) {
                            Notifications.accept(this.downstream, item);
                        }
                    }
                }
                if (isFirstEmission) {
                    if (value != null) {
                        Notifications.accept(this.downstream, value);
                    }
                    isFirstEmission = false;
                }
                // Taking and clearing the queue under the lock pairs with emit's check of
                // draining. An emit either sees draining and queues its value, or runs after
                // draining has been cleared.
                synchronized (this) {
                    list = this.pendingItems;
                    this.pendingItems = null;
                    if (list == null) {
                        this.draining = false;
                        finished = true;
                        return;
                    }
                }
            }
        } finally {
            // an emission failed before the queue was empty: release the draining flag
            if (!finished) {
                synchronized (this) {
                    this.draining = false;
                }
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        this.downstream.onError(e);
    }

    public final void emit(Object value) {
        if (!this.done) {
            synchronized (this) {
                this.active = false;
                if (this.draining) {
                    if (this.pendingItems == null) {
                        this.pendingItems = new ArrayList();
                        this.pendingItems.add(value);
                        return;
                    }
                    this.pendingItems.add(value);
                    return;
                }
            }
            // Reached only when no drain is running. done then stays set, so later emit calls skip
            // the queue check and deliver directly.
            this.done = true;
        }
        Notifications.accept(this.downstream, value);
    }
}
