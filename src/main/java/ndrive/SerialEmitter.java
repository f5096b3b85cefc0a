package ndrive;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Lets two threads signal one subscriber without overlapping: wip counts the callers inside, and a
 * terminal signal that arrives while a value is being delivered is sent by that delivery when it
 * ends. errors holds the first error (ThrowableAccumulator).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SerialEmitter {
    private SerialEmitter() {
    }

    public static void emitNext(Subscriber subscriber, Object value, AtomicInteger wip, AtomicReference errors) {
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            subscriber.onNext(value);
            if (wip.decrementAndGet() != 0) {
                terminate(subscriber, errors);
            }
        }
    }

    public static void emitError(Subscriber subscriber, Throwable error, AtomicInteger wip, AtomicReference errors) {
        if (!ThrowableAccumulator.addThrowable(errors, error)) {
            LogConfig.reportError(error);
            return;
        }
        if (wip.getAndIncrement() == 0) {
            subscriber.onError(ThrowableAccumulator.takeThrowable(errors));
        }
    }

    public static void emitComplete(Subscriber subscriber, AtomicInteger wip, AtomicReference errors) {
        if (wip.getAndIncrement() == 0) {
            terminate(subscriber, errors);
        }
    }

    /** emitError for an Observer. */
    public static void emitError(Observer observer, Throwable error, AtomicInteger wip, AtomicReference errors) {
        if (!ThrowableAccumulator.addThrowable(errors, error)) {
            LogConfig.reportError(error);
            return;
        }
        if (wip.getAndIncrement() == 0) {
            observer.onError(ThrowableAccumulator.takeThrowable(errors));
        }
    }

    /** emitComplete for an Observer. */
    public static void emitComplete(Observer observer, AtomicInteger wip, AtomicReference errors) {
        if (wip.getAndIncrement() == 0) {
            Throwable error = ThrowableAccumulator.takeThrowable(errors);
            if (error != null) {
                observer.onError(error);
            } else {
                observer.onComplete();
            }
        }
    }

    static void terminate(Subscriber subscriber, AtomicReference errors) {
        Throwable error = ThrowableAccumulator.takeThrowable(errors);
        if (error != null) {
            subscriber.onError(error);
        } else {
            subscriber.onComplete();
        }
    }
}
