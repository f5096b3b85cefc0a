// Stand-in for a Google Mobile Ads dependency-graph provider; no ad is loaded, so it provides nothing.
package ndrive;

/**
 * Keeps six suppliers and a kind, but get() returns null without calling any of them.
 */
public final class SignalLoaderProvider implements Supplier {
    public final Supplier context;
    public final Supplier executor;
    public final Supplier scheduledExecutor;
    public final Supplier request;
    public final Supplier indexed;
    public final Supplier clock;
    public final int kind;

    public SignalLoaderProvider(Supplier context, Supplier executor, Supplier scheduledExecutor, Supplier request, Supplier indexed, Supplier clock, int kind) {
        this.context = context;
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
        this.request = request;
        this.indexed = indexed;
        this.clock = clock;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return null;
    }
}
