/*
 * Runs listener events in order on a single looper thread. Listeners live in a copy-on-write set.
 * queueEventOfType pairs each event with a snapshot of that set and parks it in pendingEvents, and
 * flushEvents moves pending events to queuedEvents and runs them one by one. release marks the
 * dispatcher and each entry released and delivers, through eventSender, the flags held by entries
 * waiting for a flush. It then empties the set.
 */
package ndrive;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Dispatches events to a set of registered listeners.
 */
public final class ListenerDispatcher {

    public final CopyOnWriteArraySet listeners;

    public final MultiProtocolHandler clock;

    public final IterationFinishedEvent eventSender;

    public final ArrayDeque queuedEvents;

    public final ArrayDeque pendingEvents;

    public final boolean throwOnWrongThread;

    /**
     * Guards released, so a listener added from another thread cannot slip in after release.
     */
    public final Object lock;

    public final HandlerWrapper handler;

    public boolean released;

    public ListenerDispatcher(Looper looper, MultiProtocolHandler multiProtocolHandler, IterationFinishedEvent eventSender) {
        this(new CopyOnWriteArraySet(), looper, multiProtocolHandler, eventSender, true);
    }

    public final void queueListenerEvent(Object obj) {
        synchronized (this.lock) {
            if (this.released) {
                return;
            }
            // Adding works from any thread; after release it silently does nothing.
            this.listeners.add(new ListenerEntry(obj));
        }
    }

    public final void flushEvents() {
        this.assertThread();
        ArrayDeque pending = this.pendingEvents;
        if (!pending.isEmpty()) {
            HandlerWrapper wrapper = this.handler;
            // Posts at most one message 0, placed at the front of the handler's queue.
            if (!wrapper.handler.hasMessages(0)) {
                Handler handler = wrapper.handler;
                Message message = handler.obtainMessage(0);
                handler.sendMessageAtFrontOfQueue(message);
            }
            // A non-empty queue means a flush is already running further up the stack, so this
            // call only appends and lets that loop run the new events in order.
            boolean alreadyFlushing = !this.queuedEvents.isEmpty();
            this.queuedEvents.addAll(pending);
            pending.clear();
            if (!alreadyFlushing) {
                while (!this.queuedEvents.isEmpty()) {
                    ((Runnable) this.queuedEvents.peekFirst()).run();
                    this.queuedEvents.removeFirst();
                }
            }
        }
    }

    public final void queueEventOfType(int i, ListenerInvocation invocation) {
        this.assertThread();
        // A snapshot of the listener set, so listeners added or removed after queuing do not
        // change who receives this event.
        CopyOnWriteArraySet set = new CopyOnWriteArraySet(this.listeners);
        this.pendingEvents.add(new QueuedListenerEvent(set, i, invocation));
    }

    public final void release() {
        this.assertThread();
        synchronized (this.lock) {
            this.released = true;
        }
        for (ListenerEntry listener : (CopyOnWriteArraySet<ListenerEntry>) this.listeners) {
            IterationFinishedEvent sender = this.eventSender;
            listener.released = true;
            // Flags gathered for an entry waiting for a flush are delivered once, before the entry
            // is dropped.
            if (listener.pendingFlush) {
                listener.pendingFlush = false;
                SparseBooleanKeys flags = listener.flags.build();
                sender.invoke(listener.listener, flags);
            }
        }
        this.listeners.clear();
    }

    public final void assertThread() {
        // With the flag false, the thread check is skipped entirely.
        if (!this.throwOnWrongThread) {
            return;
        }
        Thread currentThread = Thread.currentThread();
        Thread thread = this.handler.handler.getLooper().getThread();
        AbstractModelProvider.checkState(currentThread == thread);
    }

    public ListenerDispatcher(CopyOnWriteArraySet listeners, Looper looper, MultiProtocolHandler multiProtocolHandler, IterationFinishedEvent eventSender, boolean throwOnWrongThread) {
        this.clock = multiProtocolHandler;
        this.listeners = listeners;
        this.eventSender = eventSender;
        this.lock = new Object();
        this.queuedEvents = new ArrayDeque();
        this.pendingEvents = new ArrayDeque();
        // The handler runs on the given looper, and assertThread compares the current thread
        // against that looper's thread.
        this.handler = multiProtocolHandler.createHandler(looper, new HandlerCallbackDispatcher(this, 4));
        this.throwOnWrongThread = throwOnWrongThread;
    }
}
