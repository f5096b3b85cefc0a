/*
 * Tracks one subscriber's outstanding demand for a BackpressureSubject in a single atomic long.
 * request adds to it and asks the parent to drain, and produced takes one off per delivered value.
 * unsubscribe sets the terminal mark, removes the record from the parent's subscriber array and
 * drains once more. Every update is a compare-and-set loop that retries until it wins against
 * concurrent callers.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicLong;

import rx.Producer;
import rx.Subscriber;
import rx.Subscription;

/**
 * One subscriber of a BackpressureSubject. Its value is what the subscriber still asks for:
 * NOT_REQUESTED before its first request, Long.MIN_VALUE once it unsubscribed.
 */
public final class SubscriberRecord extends AtomicLong implements Producer, Subscription {
    /**
     * Negative, so it cannot be mistaken for a real count, and half of Long.MIN_VALUE, so it never
     * equals the unsubscribed mark.
     */
    public static final long NOT_REQUESTED = Long.MIN_VALUE / 2;
    public final BackpressureSubject parent;
    public final Subscriber subscriber;

    public SubscriberRecord(BackpressureSubject parent, Subscriber subscriber) {
        this.parent = parent;
        this.subscriber = subscriber;
        lazySet(NOT_REQUESTED);
    }

    @Override
    public final void request(long n) {
        if (n < 0L) {
            return;
        }
        while (true) {
            long r = get();
            // A zero request on a record that already has a count changes nothing and skips the
            // drain. On NOT_REQUESTED, n = 0 still stores 0 and drains, which counts as the first
            // request.
            if (r == Long.MIN_VALUE || (r >= 0L && n == 0L)) {
                return;
            }
            long u = r == NOT_REQUESTED ? n : r + n;
            // The sum can wrap negative: r = Long.MAX_VALUE - 1 plus n = 5 gives a negative sum,
            // which is clamped to Long.MAX_VALUE.
            if (u < 0L) {
                u = Long.MAX_VALUE;
            }
            if (compareAndSet(r, u)) {
                this.parent.drain();
                return;
            }
        }
    }

    /** One value was handed to the subscriber. */
    public final void produced() {
        while (true) {
            long r = get();
            if (r == Long.MIN_VALUE) {
                return;
            }
            if (r <= 0L) {
                throw new IllegalStateException("More produced than requested");
            }
            if (compareAndSet(r, r - 1L)) {
                return;
            }
        }
    }

    /** Takes this record off the parent's list. */
    public final void remove() {
        while (true) {
            SubscriberRecord[] current = (SubscriberRecord[]) this.parent.subscribers.get();
            if (current == BackpressureSubject.EMPTY_SUBSCRIBERS || current == BackpressureSubject.NO_SUBSCRIBERS) {
                return;
            }
            int index = -1;
            for (int i = 0; i < current.length; i++) {
                if (current[i] == this) {
                    index = i;
                    break;
                }
            }
            if (index < 0) {
                return;
            }
            SubscriberRecord[] next;
            if (current.length == 1) {
                next = BackpressureSubject.EMPTY_SUBSCRIBERS;
            } else {
                next = new SubscriberRecord[current.length - 1];
                System.arraycopy(current, 0, next, 0, index);
                // Removing index 1 of [a, b, c] copies a, then copies c into slot 1, giving [a,
                // c].
                System.arraycopy(current, index + 1, next, index, current.length - index - 1);
            }
            if (this.parent.subscribers.compareAndSet(current, next)) {
                return;
            }
        }
    }

    @Override
    public final boolean isUnsubscribed() {
        return get() == Long.MIN_VALUE;
    }

    @Override
    public final void unsubscribe() {
        if (get() != Long.MIN_VALUE && getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
            remove();
            this.parent.drain();
        }
    }
}
