/*
 * Holds a listener list and two volatile slots, sink and state. They start as a NoopSink and a
 * StubServiceAdapter(6), and then an AnalyticsListener2 for this holder is registered on the given
 * StateSource.
 */
package ndrive;

import java.util.ArrayList;

public final class StateHolder {
    /**
     * Volatile, so a replacement written on one thread is seen by readers on other threads without
     * locking.
     */
    public volatile StateSink sink;
    public final ArrayList listeners;
    public volatile StateValue state;

    public StateHolder(StateSource ro) {
        this.sink = new NoopSink();
        this.listeners = new ArrayList();
        this.state = new StubServiceAdapter(6);
        // Subscribing comes last, so every field is already set before the listener gets a
        // reference to this holder.
        ro.subscribe(new AnalyticsListener2(this));
    }
}
