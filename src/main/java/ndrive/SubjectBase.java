package ndrive;

/**
 * A stream that is also a Subscriber: values given to it reach its subscribers. Built over a
 * SubjectState, it keeps the subscribers there and hands each new one the state's current value
 * (or its terminal signal) first.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SubjectBase extends Observable3 implements Subscriber {
    public final SubjectState source;

    protected SubjectBase() {
        this(null);
    }

    protected SubjectBase(SubjectState source) {
        this.source = source;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        if (source != null && source.get().terminated) {
            subscription.cancel();
        }
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        SubjectSubscriber inner = new SubjectSubscriber(subscriber, source);
        subscriber.onSubscribe(inner);
        while (true) {
            SubscriberList current = source.get();
            if (current.terminated) {
                inner.emit(source.value);
                return;
            }
            if (source.compareAndSet(current, current.with(inner))) {
                break;
            }
        }
        if (inner.cancelled) {
            inner.cancel();
            return;
        }
        Object value = source.value;
        if (value != null) {
            inner.emit(value);
        }
    }
}
