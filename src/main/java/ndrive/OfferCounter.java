package ndrive;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Keeps a download's bytes done (each Long its source emits) in the counter its error handler
 * reports from (kind 2, for the entry being downloaded).
 */
public final class OfferCounter implements Acceptor {
    public final AtomicLong counter;
    public final int kind;
    public final Object entry;

    public OfferCounter(AtomicLong counter, int kind, Object entry) {
        this.counter = counter;
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public final void accept(Object value) {
        this.counter.set(((Number) value).longValue());
    }
}
