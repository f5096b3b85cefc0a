/*
 * Delivers values from a parent to one downstream Observer, and can be detached from that parent.
 * Values come in through emitNext with a sequence number. While another emission holds the
 * emitting flag, they are queued, and drain replays the queue through test. test turns each value
 * into onNext, onComplete or onError. dispose marks the subscriber disposed and removes it from
 * the parent only on its first call.
 */
package ndrive;

public final class ObserverSubscriber implements Disposable, TaggedListener {
    public final SequenceCounter parent;
    public AppendOnlyQueue queue;
    public long lastValue;
    public final Observer downstream;
    /**
     * Volatile so emitNext, drain and test see a dispose made on another thread and stop
     * delivering.
     */
    public volatile boolean disposed;
    public boolean fused;
    public boolean completed;
    public boolean emitting;

    public ObserverSubscriber(Observer observer, SequenceCounter sequenceCounter) {
        this.downstream = observer;
        this.parent = sequenceCounter;
    }

    public final void drain() {
        // Loops because new values can be queued while a detached batch is replayed outside the
        // lock.
        while (!this.disposed) {
            AppendOnlyQueue pending;
            synchronized (this) {
                pending = this.queue;
                if (pending == null) {
                    this.emitting = false;
                    return;
                }
                // The queue is detached under the lock and replayed outside it, so emitNext can
                // start a fresh queue meanwhile.
                this.queue = null;
            }
            pending.forEachWhile(this);
        }
    }

    public final void emitNext(long j, Object obj) {
        if (this.disposed) {
            return;
        }
        if (!this.fused) {
            synchronized (this) {
                if (this.disposed) {
                    return;
                }
                // A value whose sequence number equals lastValue is dropped.
                if (this.lastValue == j) {
                    return;
                }
                // While another emission is running, queue the value for drain()
                if (this.emitting) {
                    AppendOnlyQueue pending = this.queue;
                    if (pending == null) {
                        pending = new AppendOnlyQueue(3, (byte) 0);
                        this.queue = pending;
                    }
                    pending.add(obj);
                    return;
                }
                this.completed = true;
            }
            // Once set, later values skip the lock and go straight to test().
            this.fused = true;
        }
        test(obj);
    }

    @Override
    public final void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            this.parent.remove(this);
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public final boolean test(Object obj) {
        // Returns true after disposal and for complete or error notifications, and false after
        // onNext.
        if (this.disposed) {
            return true;
        }
        Observer observer = this.downstream;
        if (obj == Notifications.COMPLETE) {
            observer.onComplete();
            return true;
        }
        if (obj instanceof ErrorNotification) {
            observer.onError(((ErrorNotification) obj).throwable);
            return true;
        }
        observer.onNext(obj);
        return false;
    }
}
