package ndrive;

import java.util.ArrayList;
import java.util.List;

/**
 * Work a screen could not do yet (for example, the map has no location fix), kept in order until
 * runAll; cancel drops what is still waiting.
 */
public final class ActionQueue {
    public final List<Runnable> actions = new ArrayList<>();

    public final synchronized void enqueue(Runnable action) {
        actions.add(action);
    }

    public final void runAll() {
        List<Runnable> queued;
        synchronized (this) {
            queued = new ArrayList<>(actions);
            actions.clear();
        }
        for (Runnable action : queued) {
            action.run();
        }
    }

    public final synchronized void cancel() {
        actions.clear();
    }
}
