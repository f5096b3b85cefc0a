// Stand-in for the ad SDK's combined future's task (see CombinedResult): the callable computing the
// combined value and the executor it runs on.
package ndrive;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class CombinedTask {
    public final CombinedResult result;
    public final Callable callable;
    public final Executor executor;

    public CombinedTask(CombinedResult result, Callable callable, Executor executor) {
        this.result = result;
        this.callable = callable;
        this.executor = executor;
    }
}
