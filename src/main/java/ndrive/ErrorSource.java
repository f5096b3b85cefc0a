package ndrive;

import java.util.NoSuchElementException;

/**
 * A stream body that ends at once with an error: the given one, or (kind 1, none given) "no such
 * item", for a lookup that has nothing to look up.
 */
public final class ErrorSource implements ObservableSource {
    public final int kind;
    public final Throwable error;

    public ErrorSource(int kind, Throwable error) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public final void subscribe(Object downstream) {
        Subscriber subscriber = (Subscriber) downstream;
        subscriber.onSubscribe(DelayedSource.cancelling(() -> { }));
        subscriber.onError(error != null ? error : new NoSuchElementException(kind == 1 ? "no item to look up" : "no value"));
    }
}
