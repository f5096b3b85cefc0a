package ndrive;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Helpers for the subscriptions and disposables a subscriber holds: CANCELLED marks a cancelled
 * one; validate refuses a second subscription; the deferred calls keep requests made before the
 * subscription arrives and pass them on once it does.
 */
public final class Disposables {
    public static final Subscription CANCELLED = new Subscription() {
        @Override
        public void request(long n) {
        }

        @Override
        public void cancel() {
        }
    };

    private Disposables() {
    }

    /** A subscription whose cancel disposes the given disposable; requests are ignored. */
    public static Subscription asSubscription(Disposable disposable) {
        return new Subscription() {
            @Override
            public void request(long n) {
            }

            @Override
            public void cancel() {
                disposable.dispose();
            }
        };
    }

    public static void dispose(Disposable disposable) {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /** True when next may be taken: current is unset. Otherwise next is cancelled and reported. */
    public static boolean validate(Subscription current, Subscription next) {
        if (next == null) {
            LogConfig.reportError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.cancel();
            reportAlreadySet();
            return false;
        }
        return true;
    }

    public static boolean validate(Disposable current, Disposable next) {
        if (next == null) {
            LogConfig.reportError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.dispose();
            reportAlreadySet();
            return false;
        }
        return true;
    }

    static void reportAlreadySet() {
        LogConfig.reportError(new IllegalStateException("Subscription already set!"));
    }

    /** Cancels the subscription in field and leaves CANCELLED there; false if it already was. */
    public static boolean cancel(AtomicReference field) {
        Object current = field.get();
        if (current != CANCELLED) {
            current = field.getAndSet(CANCELLED);
            if (current != CANCELLED) {
                if (current != null) {
                    ((Subscription) current).cancel();
                }
                return true;
            }
        }
        return false;
    }

    /** Sets subscription once and requests what was asked for before it came. */
    public static boolean deferredSetOnce(AtomicReference field, AtomicLong requested, Subscription subscription) {
        if (subscription == null) {
            throw new NullPointerException("subscription is null");
        }
        if (!field.compareAndSet(null, subscription)) {
            subscription.cancel();
            if (field.get() != CANCELLED) {
                reportAlreadySet();
            }
            return false;
        }
        long pending = requested.getAndSet(0L);
        if (pending != 0L) {
            subscription.request(pending);
        }
        return true;
    }

    /** Whether n is a valid request (above 0); a wrong one is reported, not thrown. */
    public static boolean validate(long n) {
        if (n <= 0L) {
            LogConfig.reportError(new IllegalArgumentException("n > 0 required but it was " + n));
            return false;
        }
        return true;
    }

    /** Requests n from the subscription in field, or keeps n until one is set. */
    public static void deferredRequest(AtomicReference field, AtomicLong requested, long n) {
        Subscription subscription = (Subscription) field.get();
        if (subscription != null) {
            subscription.request(n);
            return;
        }
        if (n <= 0L) {
            LogConfig.reportError(new IllegalArgumentException("n > 0 required but it was " + n));
            return;
        }
        long current;
        long next;
        do {
            current = requested.get();
            next = current + n < 0L ? Long.MAX_VALUE : current + n;
        } while (!requested.compareAndSet(current, next));
        subscription = (Subscription) field.get();
        if (subscription != null) {
            long pending = requested.getAndSet(0L);
            if (pending != 0L) {
                subscription.request(pending);
            }
        }
    }
}
