package ndrive;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.SettableFuture;

/**
 * The app set id signal once its lookup task has ended: the id, or the task's failure.
 */
public final class AsyncSignalMappers {
    public static final AsyncFunction resultMapper = value -> {
        SettableFuture future = SettableFuture.create();
        ((PendingTask) value).addOnCompleteListener(ImmediateExecutors.direct, task -> {
            if (task.isSuccessful()) {
                future.set(new SignalResult((String) task.getResult(), -1, 0));
            } else {
                future.setException(task.getException());
            }
            return null;
        });
        return future;
    };

    private AsyncSignalMappers() {
    }
}
