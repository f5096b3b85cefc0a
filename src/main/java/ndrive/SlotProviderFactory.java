package ndrive;

/**
 * The ads graph's bindings made from the parts ComponentGraph hands it; kind picks which
 * (kinds 1). What each kind builds is told nowhere (no ad is served
 * here): get() refuses them.
 */
public final class SlotProviderFactory implements Supplier {
    /** What it is made from, in the graph's order. */
    public final Object[] parts;
    public final int kind;

    public SlotProviderFactory(AdConfigSets first, Supplier second, int kind) {
        this.parts = new Object[] {first, second};
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (this.kind == 1) {
            // ComponentGraph.getProviderHolder takes kind 1's product as a LazyProviderHolder.
            return new LazyProviderHolder();
        }
        throw new UnsupportedOperationException("SlotProviderFactory kind " + this.kind + " has no binding");
    }
}
