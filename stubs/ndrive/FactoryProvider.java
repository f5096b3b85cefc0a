// Stand-in for the ad SDK's ad loader factory provider: builds no loader (no ad is loaded).
package ndrive;

public final class FactoryProvider implements Supplier {
    public final Supplier[] sources;
    public final int kind;

    public FactoryProvider(Supplier context, Supplier application, Supplier settings, Supplier shared, Supplier signals, int kind) {
        this.sources = new Supplier[]{context, application, settings, shared, signals};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return null;
    }
}
