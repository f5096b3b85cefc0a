// Stand-in for the background-work library's serial task executor: runs each task on the calling thread.
package ndrive;

import java.util.concurrent.Executor;

public class SerialTaskExecutor implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
