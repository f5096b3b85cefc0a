package ndrive;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Operations on a field holding a Disposable; DISPOSED in the field means it was disposed, and
 * anything set afterwards is disposed at once.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public enum DisposableHelper implements Disposable {
    DISPOSED;

    public static boolean isDisposed(Disposable disposable) {
        return disposable == DISPOSED;
    }

    /** Hands subscriber a subscription whose cancel disposes the given disposable; requests are not counted. */
    public static void setCancellable(Subscriber subscriber, Disposable cancellable) {
        subscriber.onSubscribe(new Subscription() {
            @Override
            public void request(long n) {
            }

            @Override
            public void cancel() {
                cancellable.dispose();
            }
        });
    }

    /** Puts next in the field and disposes what it held before. */
    public static boolean set(AtomicReference field, Disposable next) {
        for (;;) {
            Object current = field.get();
            if (current == DISPOSED) {
                if (next != null) {
                    next.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, next)) {
                if (current != null) {
                    ((Disposable) current).dispose();
                }
                return true;
            }
        }
    }

    /** Puts next in the field without disposing what it held before. */
    public static boolean replace(AtomicReference field, Disposable next) {
        for (;;) {
            Object current = field.get();
            if (current == DISPOSED) {
                if (next != null) {
                    next.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, next)) {
                return true;
            }
        }
    }

    /** Sets an empty field; a second set is a fault, reported, and next is disposed. */
    public static boolean setOnce(AtomicReference field, Disposable next) {
        if (field.compareAndSet(null, next)) {
            return true;
        }
        next.dispose();
        if (field.get() != DISPOSED) {
            LogConfig.reportError(new IllegalStateException("Disposable already set!"));
        }
        return false;
    }

    /** Sets an empty field; when the field was disposed meanwhile, disposes next. */
    public static boolean trySet(AtomicReference field, Disposable next) {
        if (field.compareAndSet(null, next)) {
            return true;
        }
        if (field.get() == DISPOSED) {
            next.dispose();
        }
        return false;
    }

    public static boolean dispose(AtomicReference field) {
        Object current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    ((Disposable) current).dispose();
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
