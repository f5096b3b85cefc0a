package ndrive;

import java.util.concurrent.atomic.AtomicLong;

/** Numbers the search requests in the order they are set up; the latest number is the current one. */
public final class SequenceCounter {
    public final AtomicLong value = new AtomicLong();

    public final long next() {
        return this.value.incrementAndGet();
    }

    public final long current() {
        return this.value.get();
    }
}
