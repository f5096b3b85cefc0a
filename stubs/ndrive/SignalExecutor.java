// Stand-in for the ads SDK's shared signal executor: runs its tasks on the executor it wraps.
package ndrive;

import java.util.concurrent.ExecutorService;

public final class SignalExecutor extends SignalSource {
    public SignalExecutor(ExecutorService executor) {
        super(executor);
    }
}
