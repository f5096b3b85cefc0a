package ndrive;

import java.util.concurrent.Executor;

/** Runs each command at once on the calling thread. */
public class InlineExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
