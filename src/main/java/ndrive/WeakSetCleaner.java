package ndrive;

import java.util.Set;

/** Empties the weak set a TaggedDispatcher holds (its default type), under the set's own lock. */
public final class WeakSetCleaner implements Runnable {
    public final TaggedDispatcher dispatcher;

    public WeakSetCleaner(TaggedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        Set set = (Set) dispatcher.primary;
        synchronized (set) {
            set.clear();
        }
    }
}
