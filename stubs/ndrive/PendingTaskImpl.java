// Stand-in for Google Play services tasks' task implementation: the completion listeners and their executors.
package ndrive;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class PendingTaskImpl extends PendingTask {
    public final List<CallbackEntry> completeListeners = new ArrayList<>();

    public PendingTaskImpl addOnCompleteListener(Executor executor, Object listener) {
        completeListeners.add(new CallbackEntry(listener, executor));
        return this;
    }
}
