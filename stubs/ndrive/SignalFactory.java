// Stand-in for the ads SDK's dependency graph (ads are not served here): the signal sources' set,
// with the executors they would run on; no signal is collected. As the graph's kinded signal
// binding (AdsSdkComponent's kinds 0, 4, 6 and 8 over six providers), what it builds is told
// nowhere: get() refuses.
package ndrive;

import java.util.concurrent.ScheduledExecutorService;

public final class SignalFactory implements Supplier {
    public final BackgroundExecutor executor;
    public final ScheduledExecutorService scheduler;
    public final ItemSetHolder sources;
    /** The kinded binding's kind (-1 for the sources' set). */
    public final int kind;

    public SignalFactory(BackgroundExecutor executor, ScheduledExecutorService scheduler, ItemSetHolder sources) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.sources = sources;
        this.kind = -1;
    }

    public SignalFactory(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.executor = null;
        this.scheduler = null;
        this.sources = null;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("SignalFactory kind " + this.kind + ": what it builds is told nowhere");
    }
}
