/*
 * Wraps a source so that each subscriber gets exactly one value or an error. The first value is
 * passed on, then the upstream is cancelled and the stream completes. A source that completes
 * empty yields a NoSuchElementException instead. Each operator returns a new SingleTask around the
 * matching core operator applied to this one. await blocks the calling thread until a terminal
 * signal arrives.
 */
package ndrive;

import java.util.NoSuchElementException;

/**
 * A stream of exactly one value or an error: the first value of its source, or
 * NoSuchElementException when the source completes empty.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SingleTask<T> extends ObservableCore<T> {
    public final ObservableCore source;

    // A subclass built this way has no source, so it must not rely on the base subscribeActual,
    // which subscribes to source.
    protected SingleTask() {
        this.source = null;
    }

    public SingleTask(ObservableCore source) {
        this.source = source;
    }

    public static SingleAdapter of(Object value) {
        return new SingleAdapter(Observable3.just(value));
    }

    public static Observable3 toObservable(SingleTask single) {
        return Observable3.wrap(single);
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        source.subscribe(new ObservableCore.Relay(subscriber) {
            boolean hasValue;

            @Override
            public void onNext(Object value) {
                // hasValue is set before onComplete is called, so the completion that follows the
                // value ends the stream normally instead of raising an error.
                if (!done) {
                    hasValue = true;
                    downstream.onNext(value);
                    upstream.cancel();
                    onComplete();
                }
            }

            @Override
            public void onComplete() {
                // Completion with no value turns into an error. For example, an empty source
                // yields NoSuchElementException where it would otherwise complete.
                if (!done && !hasValue) {
                    onError(new NoSuchElementException());
                    return;
                }
                super.onComplete();
            }
        });
    }

    public final SingleTask map(Reducer mapper) {
        return new SingleTask(mapCore(this, mapper));
    }

    /** The value as the mapper maps it (map). */
    public final SingleTask mapWith(Reducer mapper) {
        return map(mapper);
    }

    public final SingleTask flatMap(Reducer mapper) {
        return new SingleTask(flatMapCore(this, mapper));
    }

    public final SingleTask observeOn(Scheduler scheduler) {
        return new SingleTask(observeOnCore(this, scheduler));
    }

    public final SingleTask subscribeOn(Scheduler scheduler) {
        return new SingleTask(subscribeOnCore(this, scheduler));
    }

    public final SingleTask onErrorReturnItem(Object item) {
        return new SingleTask(onErrorReturnItemCore(this, item));
    }

    /** Subscribes and waits for the value; an error is thrown again (as a RuntimeException if checked). */
    public final Object await() {
        // result[0] holds the value and result[1] the error. Only onError or onComplete counts the
        // latch down, so a value alone does not release the wait; the completion after it does.
        java.util.concurrent.CountDownLatch latch = new java.util.concurrent.CountDownLatch(1);
        Object[] result = new Object[2];
        subscribe(new Subscriber() {
            @Override
            public void onSubscribe(Subscription subscription) {
            }

            @Override
            public void onNext(Object value) {
                result[0] = value;
            }

            @Override
            public void onError(Throwable error) {
                result[1] = error;
                latch.countDown();
            }

            @Override
            public void onComplete() {
                latch.countDown();
            }
        });
        try {
            latch.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers further up can still see that the thread was
            // interrupted.
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        }
        // Unchecked exceptions and Errors are rethrown as they are, and checked ones are wrapped.
        // With no error, the value is returned, which is null if none arrived before completion.
        if (result[1] instanceof RuntimeException) {
            throw (RuntimeException) result[1];
        }
        if (result[1] instanceof Error) {
            throw (Error) result[1];
        }
        if (result[1] != null) {
            throw new RuntimeException((Throwable) result[1]);
        }
        return result[0];
    }

    public final Observable3 toObservable() {
        return Observable3.wrap(this);
    }
}
