package ndrive;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * One queued event of ListenerDispatcher: marks its type in each still registered listener's flags (-1 marks
 * none) and hands the listener to the invocation.
 */
public final class QueuedListenerEvent implements Runnable {
    public final CopyOnWriteArraySet listeners;
    public final int eventType;
    public final ListenerInvocation invocation;

    public QueuedListenerEvent(CopyOnWriteArraySet listeners, int eventType, ListenerInvocation invocation) {
        this.listeners = listeners;
        this.eventType = eventType;
        this.invocation = invocation;
    }

    @Override
    public final void run() {
        for (ListenerEntry entry : (CopyOnWriteArraySet<ListenerEntry>) listeners) {
            if (entry.released) {
                continue;
            }
            if (eventType != -1) {
                entry.flags.add(eventType);
            }
            entry.pendingFlush = true;
            invocation.accept(entry.listener);
        }
    }
}
