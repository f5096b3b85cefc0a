/*
 * Reduces a stream to one value for a single: it requests everything, passes on the first value
 * and cancels the rest, and the done and disposed flags let only one end reach the observer.
 */
package ndrive;

import java.util.NoSuchElementException;

/**
 * Hands a stream's first value to a single's observer, which already holds this as its
 * disposable; disposing cancels the stream. A stream that ends empty fails with
 * NoSuchElementException.
 */
public final class ObserverEmitter implements Subscriber, Disposable {
    public final ZipSource observer;
    private Subscription subscription;
    private volatile boolean disposed;
    private boolean done;

    public ObserverEmitter(ZipSource observer) {
        this.observer = observer;
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        this.subscription = subscription;
        // Dispose can come before onSubscribe, while subscription is still null and cannot be
        // cancelled; this check cancels it then.
        if (disposed) {
            subscription.cancel();
            return;
        }
        // The request is unbounded, but cancel follows the first value.
        subscription.request(Long.MAX_VALUE);
    }

    @Override
    public final void onNext(Object value) {
        if (done || disposed) {
            return;
        }
        // done is set before cancel, so anything the source sends during cancel is dropped.
        done = true;
        subscription.cancel();
        observer.onSuccess(value);
    }

    @Override
    public final void onError(Throwable error) {
        if (done || disposed) {
            // The observer has already ended or been disposed, so a late error is reported here
            // rather than lost.
            LogConfig.reportError(error);
            return;
        }
        done = true;
        observer.onError(error);
    }

    @Override
    public final void onComplete() {
        if (!done && !disposed) {
            done = true;
            observer.onError(new NoSuchElementException());
        }
    }

    @Override
    public final void dispose() {
        disposed = true;
        if (subscription != null) {
            subscription.cancel();
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }
}
