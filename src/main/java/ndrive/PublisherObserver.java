/*
 * Turns a stream into a single-value result. onSubscribe gives this object to the observer as its
 * disposable and asks for values without limit. The done flag is shared by every callback and by
 * dispose, so the observer gets at most one outcome: the first value, the first error, or
 * NoSuchElementException when the stream completes empty.
 */
package ndrive;

import java.util.NoSuchElementException;

/**
 * Takes the first value of a stream as a single's result: the stream is cancelled once it has
 * one; a stream that ends empty fails with NoSuchElementException.
 */
public final class PublisherObserver implements Subscriber, Disposable {
    public final ZipSource observer;
    public final int kind;
    private Subscription subscription;
    private boolean done;

    public PublisherObserver(ZipSource observer, int kind) {
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // The subscription is stored before the observer sees this object, so a dispose made from
        // inside observer.onSubscribe can cancel it.
        this.subscription = subscription;
        observer.onSubscribe(this);
        subscription.request(Long.MAX_VALUE);
    }

    @Override
    public final void onNext(Object value) {
        if (done) {
            return;
        }
        done = true;
        subscription.cancel();
        observer.onSuccess(value);
    }

    @Override
    public final void onError(Throwable error) {
        if (done) {
            // The observer has already had its outcome, so a later error goes to the shared error
            // reporter instead.
            LogConfig.reportError(error);
            return;
        }
        done = true;
        observer.onError(error);
    }

    @Override
    public final void onComplete() {
        if (!done) {
            done = true;
            observer.onError(new NoSuchElementException());
        }
    }

    @Override
    public final void dispose() {
        // Setting done first makes any callback that arrives after this reach the observer no
        // more.
        done = true;
        if (subscription != null) {
            subscription.cancel();
        }
    }

    @Override
    public final boolean isDisposed() {
        return done;
    }
}
