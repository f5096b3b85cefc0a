/*
 * Wraps a core stream as a zero-or-one value source. fromCallable runs the callable once per
 * subscriber, sends its result unless it is null, then completes. doOnValue and map wrap the same
 * source with the core operators, and subscribing passes straight through to it.
 */
package ndrive;

import java.util.concurrent.Callable;

/**
 * Zero or one value: fromCallable gives the callable's result, or nothing when it returns null.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MaybeTask extends ObservableCore {
    public final ObservableCore source;

    MaybeTask(ObservableCore source) {
        this.source = source;
    }

    public static MaybeTask fromCallable(Callable callable) {
        return new MaybeTask(new Op(s -> {
            Flag flag = new Flag();
            // The flag goes to the subscriber before the call, so a cancel made during the call
            // stops every later signal.
            s.onSubscribe(flag);
            Object value;
            try {
                value = callable.call();
            } catch (Throwable e) {
                RxPlugins.throwIfFatal(e);
                if (!flag.cancelled) {
                    s.onError(e);
                }
                return;
            }
            // A null result sends no value, only completion.
            if (value != null && !flag.cancelled) {
                s.onNext(value);
            }
            // Completion follows the value, or stands alone when there was none.
            if (!flag.cancelled) {
                s.onComplete();
            }
        }));
    }

    public final MaybeTask doOnValue(Acceptor action) {
        return new MaybeTask(doOnNextCore(source, action));
    }

    public final MaybeTask map(Reducer mapper) {
        return new MaybeTask(mapCore(source, mapper));
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        source.subscribe(subscriber);
    }
}
