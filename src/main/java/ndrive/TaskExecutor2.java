package ndrive;

import java.util.concurrent.ExecutorService;

public interface TaskExecutor2 extends ExecutorService {
    /** The task run on this executor, as a signal future. */
    SignalFuture submit(java.util.concurrent.Callable task);
}
