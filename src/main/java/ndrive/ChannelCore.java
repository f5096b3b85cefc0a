package ndrive;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

/**
 * The counters of a segmented buffered channel that its segments read (kotlinx-coroutines'
 * BufferedChannel, which the served kotlinx keeps internal): BUFFER_END, the end of its buffer,
 * and COMPLETED_EXPANSIONS, the buffer expansions done, with a pause flag in bit 62;
 * onUndeliveredElement takes an element dropped from it.
 */
public class ChannelCore {
    public static final AtomicLongFieldUpdater<ChannelCore> BUFFER_END =
            AtomicLongFieldUpdater.newUpdater(ChannelCore.class, "bufferEnd");
    public static final AtomicLongFieldUpdater<ChannelCore> COMPLETED_EXPANSIONS =
            AtomicLongFieldUpdater.newUpdater(ChannelCore.class, "completedExpansions");

    public final Invoker onUndeliveredElement;
    private final int capacity;
    private volatile long bufferEnd;
    private volatile long completedExpansions;

    public ChannelCore(int capacity, Invoker onUndeliveredElement) {
        this.capacity = capacity;
        this.onUndeliveredElement = onUndeliveredElement;
        this.bufferEnd = capacity == Integer.MAX_VALUE ? Long.MAX_VALUE : capacity;
        this.completedExpansions = this.bufferEnd;
    }

    /** A rendezvous or unlimited channel: no buffer to expand. */
    public final boolean hasNoBuffer() {
        return capacity == 0 || capacity == Integer.MAX_VALUE;
    }
}
