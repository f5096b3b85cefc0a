// Stand-in for Play services' task executors: direct runs a step at once on the thread that ends the
// task.
package ndrive;

import java.util.concurrent.Executor;

public final class ImmediateExecutors {
    public static final Executor direct = new InlineExecutor();

    private ImmediateExecutors() {
    }
}
