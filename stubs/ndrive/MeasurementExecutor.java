// Stand-in for the executor the copied measurement client hands the platform's measurement manager:
// each callback runs at once on the thread that delivers it.
package ndrive;

import java.util.concurrent.Executor;

public final class MeasurementExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
