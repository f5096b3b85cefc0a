package ndrive;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Events ActivityLogger has logged, in order, waiting to be sent.
 */
public final class EventQueue {
    private final ConcurrentLinkedQueue<Object> events = new ConcurrentLinkedQueue<>();

    public final void enqueue(Object event) {
        events.add(event);
    }
}
