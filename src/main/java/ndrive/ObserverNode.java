package ndrive;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * refCount over a connectable stream (downstream, a ConsumerNode): the first subscriber connects it,
 * and the connection ends when the last subscriber leaves or the stream ends; a later subscriber
 * connects anew. The connection's record is an ObserveOnTask (sequence counts its subscribers,
 * cancelled tells it connected, done that it was ended before connect handed it the connection).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ObserverNode extends ObservableCore {
    public final Object downstream;
    public ObserveOnTask connection;

    public ObserverNode(ConsumerNode source) {
        this.downstream = source;
    }

    ObserveOnTask newConnection() {
        return new ObserveOnTask(this, 0);
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        ObserveOnTask task;
        boolean connect = false;
        synchronized (this) {
            task = this.connection;
            if (task == null) {
                task = newConnection();
                this.connection = task;
            }
            task.sequence++;
            if (!task.cancelled) {
                task.cancelled = true;
                connect = true;
            }
        }
        ((ObservableCore) this.downstream).subscribe(new RefCountSubscriber(subscriber, task));
        if (connect) {
            ((ConsumerNode) this.downstream).connect(task);
        }
    }

    final synchronized void cancel(ObserveOnTask task) {
        if (this.connection == task && --task.sequence == 0) {
            task.run();
        }
    }

    final synchronized void terminated(ObserveOnTask task) {
        if (this.connection == task) {
            task.run();
        }
    }

    /** Ends the connection task stands for, if it is still the current one. */
    public final synchronized void drain(ObserveOnTask task) {
        if (this.connection != task) {
            return;
        }
        this.connection = null;
        Disposable connectionObject = (Disposable) task.get();
        DisposableHelper.dispose(task);
        if (connectionObject == null) {
            task.done = true;
        } else {
            ((DownstreamObserver) this.downstream).onNext(connectionObject);
        }
    }

    final class RefCountSubscriber implements Subscriber, Subscription {
        final Subscriber actual;
        final ObserveOnTask task;
        final AtomicBoolean once = new AtomicBoolean();
        Subscription upstream;

        RefCountSubscriber(Subscriber actual, ObserveOnTask task) {
            this.actual = actual;
            this.task = task;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            this.upstream = subscription;
            this.actual.onSubscribe(this);
        }

        @Override
        public void onNext(Object value) {
            this.actual.onNext(value);
        }

        @Override
        public void onError(Throwable error) {
            if (this.once.compareAndSet(false, true)) {
                terminated(this.task);
            }
            this.actual.onError(error);
        }

        @Override
        public void onComplete() {
            if (this.once.compareAndSet(false, true)) {
                terminated(this.task);
            }
            this.actual.onComplete();
        }

        @Override
        public void request(long n) {
            this.upstream.request(n);
        }

        @Override
        public void cancel() {
            this.upstream.cancel();
            if (this.once.compareAndSet(false, true)) {
                ObserverNode.this.cancel(this.task);
            }
        }
    }
}
