// Stand-in for Play services' task executor holder (the executor Tasks.call hands a callable to),
// as the app's copy of it reads it: only its executor.
package ndrive;

import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
    public final ExecutorService executor;

    public ExecutorHolder(ExecutorService executor) {
        this.executor = executor;
    }
}
