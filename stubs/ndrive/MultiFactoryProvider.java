// Stand-in for the ad SDK's banner/ad loader provider: builds no loader (no ad is loaded).
package ndrive;

public final class MultiFactoryProvider implements Supplier {
    public final Supplier[] sources;
    public final int kind;

    public MultiFactoryProvider(Supplier context, Supplier adSize, Supplier adUnitId, Supplier factory, Supplier shared, Supplier signals,
                                Supplier executor, Supplier clock, Supplier eventLogger, int kind) {
        this.sources = new Supplier[]{context, adSize, adUnitId, factory, shared, signals, executor, clock, eventLogger};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return null;
    }
}
