// Stand-in for a Google Mobile Ads dependency-graph provider; no ad is loaded, so it provides nothing.
package ndrive;

public final class SignalSourceProvider implements Supplier {
    public final Supplier loader;
    public final Supplier indexed;
    public final Supplier clock;
    public final int kind;

    public SignalSourceProvider(Supplier loader, Supplier indexed, Supplier clock, int kind) {
        this.loader = loader;
        this.indexed = indexed;
        this.clock = clock;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return null;
    }
}
