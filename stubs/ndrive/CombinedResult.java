// Stand-in for the ad SDK's combined future (its copy of guava's): done once all its futures are, with
// the value its task computes then; guava's whenAllSucceed/whenAllComplete do the work.
package ndrive;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.Futures;

import java.util.List;

public final class CombinedResult extends AbstractFuture implements AdTypeCast {
    public final List futures;
    /** true: the first failure of a future fails the whole; false: it runs once all are done either way. */
    public final boolean allMustSucceed;
    public final boolean collectsValues;
    public CombinedTask task;

    public CombinedResult(List futures, boolean allMustSucceed, boolean collectsValues) {
        this.futures = futures;
        this.allMustSucceed = allMustSucceed;
        this.collectsValues = collectsValues;
    }

    /** Starts waiting for the futures; the task then runs on its executor. */
    public final void init() {
        Futures.FutureCombiner combiner = this.allMustSucceed ? Futures.whenAllSucceed(this.futures) : Futures.whenAllComplete(this.futures);
        setFuture(combiner.call(this.task.callable, this.task.executor));
    }
}
