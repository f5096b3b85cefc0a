package ndrive;

import java.util.ArrayList;
import java.util.List;

/**
 * A subscriber the stream operators extend. It keeps the resources tied to it (subscriptions): a
 * subscriber built on another with shared resources uses that one's list, so ending either ends
 * both. Fused subscribers keep the downstream (actual), the upstream subscription, the fused queue
 * and its mode. onCompleted is onComplete under its older name; a message (a broadcast intent) is
 * handed on as a value.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseSubscriber implements Subscriber, Subscription, Disposable {
    public final Subscriber actual;
    public Subscription upstream;
    public CombinedContract queue;
    public int mode;
    public boolean done;
    public final Resources subscriptions;

    public BaseSubscriber() {
        this(null);
    }

    public BaseSubscriber(Subscriber actual) {
        this.actual = actual;
        this.subscriptions = new Resources();
    }

    public BaseSubscriber(BaseSubscriber other, boolean shareResources) {
        this.actual = other;
        this.subscriptions = shareResources && other != null ? other.subscriptions : new Resources();
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        this.upstream = subscription;
        if (subscription instanceof CombinedContract) {
            this.queue = (CombinedContract) subscription;
        }
        onSubscribe();
    }

    /** Called once the upstream subscription is held; asks for everything unless overridden. */
    public void onSubscribe() {
        request(Long.MAX_VALUE);
    }

    @Override
    public void onComplete() {
        if (actual != null) {
            actual.onComplete();
        }
    }

    @Override
    public void onError(Throwable error) {
        if (actual != null) {
            actual.onError(error);
        }
    }

    public final void onCompleted() {
        onComplete();
    }

    public void onMessage(Object message) {
        onNext(message);
    }

    /** The next fused value (the queue's, unchanged unless overridden). */
    public Object poll() {
        return queue.poll();
    }

    public final void add(Object resource) {
        subscriptions.add(resource);
    }

    @Override
    public void request(long n) {
        Subscription subscription = this.upstream;
        if (subscription != null) {
            subscription.request(n);
        }
    }

    @Override
    public void cancel() {
        dispose();
    }

    @Override
    public void dispose() {
        subscriptions.unsubscribe();
        Subscription subscription = this.upstream;
        if (subscription != null) {
            subscription.cancel();
        }
    }

    @Override
    public boolean isDisposed() {
        return subscriptions.unsubscribed;
    }

    /** The resources ended with the subscriber; one added after the end is ended at once. */
    public static final class Resources {
        public volatile boolean unsubscribed;
        private List resources;

        public final void add(Object resource) {
            synchronized (this) {
                if (!unsubscribed) {
                    if (resources == null) {
                        resources = new ArrayList(4);
                    }
                    resources.add(resource);
                    return;
                }
            }
            end(resource);
        }

        public final void unsubscribe() {
            List ended;
            synchronized (this) {
                if (unsubscribed) {
                    return;
                }
                unsubscribed = true;
                ended = resources;
                resources = null;
            }
            if (ended != null) {
                for (Object resource : ended) {
                    end(resource);
                }
            }
        }

        private static void end(Object resource) {
            if (resource instanceof Disposable) {
                ((Disposable) resource).dispose();
            } else if (resource instanceof Subscription) {
                ((Subscription) resource).cancel();
            }
        }
    }
}
