/*
 * Subscribers get no backpressure: request is a no-op, and values reach whoever is in the list at
 * that moment. Passing the live Connection to onNext clears it, so a later connect makes a new
 * Connection and a new upstream subscription.
 */
package ndrive;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A connectable stream (publish): its subscribers share one upstream subscription, made by connect
 * and not before; each value goes to the subscribers there when it comes, and the upstream's end
 * ends them. Disposing the connection cancels the upstream.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ConsumerNode extends ObservableCore implements DownstreamObserver {
    public final ObservableCore source;
    // Copy-on-write lets the Connection loop over subscribers while they cancel or are removed
    // mid-loop; each loop sees a snapshot, so one who joins during it misses that event.
    public final List<Subscriber> subscribers = new CopyOnWriteArrayList<>();
    // Guarded by this object's lock; null before the first connect and after onNext releases it.
    public Connection connection;

    public ConsumerNode(ObservableCore source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        this.subscribers.add(subscriber);
        subscriber.onSubscribe(new Subscription() {
            @Override
            public void request(long n) {
            }

            @Override
            public void cancel() {
                subscribers.remove(subscriber);
            }
        });
    }

    /** Connects to the upstream unless connected, and hands onConnection the connection (a Disposable). */
    public final void connect(Acceptor onConnection) {
        Connection current;
        boolean fresh = false;
        // Only the check-and-set is locked, so concurrent connects share one Connection and only
        // the caller that created it subscribes upstream.
        synchronized (this) {
            current = this.connection;
            if (current == null) {
                current = new Connection();
                this.connection = current;
                fresh = true;
            }
        }
        // The callback gets the connection before the upstream subscribe, so it may dispose it
        // first; onSubscribe then cancels at once.
        onConnection.accept(current);
        if (fresh) {
            this.source.subscribe(current);
        }
    }

    @Override
    public final synchronized void onNext(Object connection) {
        if (this.connection == connection) {
            this.connection = null;
        }
    }

    public final class Connection implements Subscriber, Disposable {
        volatile Subscription upstream;
        volatile boolean disposed;

        @Override
        public void onSubscribe(Subscription subscription) {
            this.upstream = subscription;
            // Covers dispose arriving before the subscription: the late subscription is cancelled
            // immediately.
            if (this.disposed) {
                subscription.cancel();
            }
        }

        @Override
        public void onNext(Object value) {
            // After dispose, values that still arrive are dropped, but error and completion are
            // still passed on.
            if (!this.disposed) {
                for (Subscriber subscriber : subscribers) {
                    subscriber.onNext(value);
                }
            }
        }

        @Override
        public void onError(Throwable error) {
            for (Subscriber subscriber : subscribers) {
                // Each subscriber is removed before it is signalled, so it receives the terminal
                // event only once.
                subscribers.remove(subscriber);
                subscriber.onError(error);
            }
        }

        @Override
        public void onComplete() {
            for (Subscriber subscriber : subscribers) {
                subscribers.remove(subscriber);
                subscriber.onComplete();
            }
        }

        @Override
        public void dispose() {
            this.disposed = true;
            Subscription subscription = this.upstream;
            if (subscription != null) {
                subscription.cancel();
            }
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }
    }
}
