package ndrive;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One subscriber's place in a ReplaySink. Its value counts the drain calls in progress; index is
 * where the subscriber resumes (null once it is cancelled or terminated), emitted how many items it
 * has had, requested how many it asked for.
 */
public final class DrainState extends AtomicInteger {
    public final Subscriber subscriber;
    public final AtomicLong requested = new AtomicLong();
    public Object index;
    public long emitted;
    public volatile boolean cancelled;

    public DrainState(Subscriber subscriber) {
        this.subscriber = subscriber;
    }
}
