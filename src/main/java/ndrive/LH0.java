package ndrive;

/**
 * A one-value stream (or single) passed through a function (kind 1): each value of the source goes through the
 * function, a Reducer maps it, a Predicate keeps or drops it. m hands it on as a plain stream, b
 * waits for its value.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class LH0 extends Observable2 {
    public final Object source;
    public final Object function;
    public final int kind;

    public LH0(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        if (this.function instanceof Reducer) {
            mapCore(Pipeline.toCore(this.source), (Reducer) this.function).subscribe(subscriber);
        } else {
            filterCore(Pipeline.toCore(this.source), (Predicate) this.function).subscribe(subscriber);
        }
    }

    public final Observable2 m() {
        return this;
    }

    /** Blocks until the value arrives; an error is thrown, no value gives null. */
    public final Object b() {
        BlockingSubscriber subscriber = new BlockingSubscriber(1);
        subscribe(subscriber);
        try {
            subscriber.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        }
        if (subscriber.error != null) {
            throw new RuntimeException(subscriber.error);
        }
        return subscriber.value;
    }
}
