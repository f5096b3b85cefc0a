/*
 * Serialises events from several threads onto one downstream emitter. A caller that finds no
 * emission in progress delivers directly. Other callers append their value or terminal
 * notification to a lazily created queue, which the emitting thread drains after its own onNext
 * returns. The done flag ends the stream: it is read without the lock as a fast path and rechecked
 * under it, and once it is set every further event is dropped.
 */
package ndrive;

public final class SerializedObserver2 implements EventEmitter {
    /**
     * Guarded by this object's monitor. After onComplete or onError delivers directly, it is never
     * cleared again.
     */
    public boolean emitting;
    public volatile boolean done;
    public final EventEmitter downstream;
    public ObjectQueue queue;

    public SerializedObserver2(EventEmitter dispatcher2) {
        this.downstream = dispatcher2;
    }

    @Override
    public final void onComplete() {
        // Checked again inside the lock because another thread can terminate the stream between
        // this read and acquiring the monitor.
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            this.done = true;
            // While another thread is emitting, the completion is queued behind earlier values so
            // that downstream receives it after them.
            if (this.emitting) {
                ObjectQueue objectQueue = this.queue;
                if (objectQueue == null) {
                    objectQueue = new ObjectQueue(0, 0);
                    this.queue = objectQueue;
                }
                objectQueue.add(Notifications.COMPLETE);
                return;
            }
            this.emitting = true;
        }
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable error) {
        // This check runs before the done test, so it also applies to errors that arrive after
        // termination.
        RxPlugins.throwIfFatal(error);
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            this.done = true;
            if (this.emitting) {
                ObjectQueue objectQueue = this.queue;
                if (objectQueue == null) {
                    objectQueue = new ObjectQueue(0, 0);
                    this.queue = objectQueue;
                }
                objectQueue.add(new ErrorNotification(error));
                return;
            }
            this.emitting = true;
        }
        this.downstream.onError(error);
    }

    @Override
    public final void onNext(Object t) {
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            if (this.emitting) {
                ObjectQueue objectQueue = this.queue;
                if (objectQueue == null) {
                    objectQueue = new ObjectQueue(0, 0);
                    this.queue = objectQueue;
                }
                // Null is stored as a marker because the drain loop treats a null slot as the end
                // of the queued items.
                objectQueue.add(t == null ? Notifications.NULL_VALUE : t);
                return;
            }
            this.emitting = true;
        }
        try {
            this.downstream.onNext(t);
        } catch (Throwable error) {
            // If downstream throws, the stream ends. The queue is not drained and emitting stays
            // true, so later events are dropped.
            this.done = true;
            IoScheduler2.handleErrorWithValue(error, this.downstream, t);
            return;
        }
        // Drain values queued by other threads while this one was emitting.
        while (true) {
            ObjectQueue pending;
            int i;
            synchronized (this) {
                pending = this.queue;
                i = 0;
                if (pending == null) {
                    this.emitting = false;
                    return;
                }
                // The whole queue is taken and the field cleared, so other threads can start a new
                // queue while this batch is replayed outside the lock. Finding no queue releases
                // emission.
                this.queue = null;
            }
            Object[] items = pending.items;
            int length = items.length;
            while (i < length) {
                Object item = items[i];
                if (item == null) {
                    break;
                }
                try {
                    // A true result from accept ends the replay and marks the stream done.
                    if (Notifications.accept(this.downstream, item)) {
                        this.done = true;
                        return;
                    }
                    i++;
                } catch (Throwable error) {
                    this.done = true;
                    RxPlugins.throwIfFatal(error);
                    EventEmitter target = this.downstream;
                    // The queued item is unwrapped and linked to the thrown error before
                    // downstream receives that error.
                    ExceptionHelper.attach(Notifications.unwrap(item), error);
                    target.onError(error);
                    return;
                }
            }
        }
    }
}
