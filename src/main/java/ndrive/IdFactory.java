package ndrive;

/**
 * The ads graph's bindings made from the parts ComponentGraph hands it; kind picks which
 * (kinds 16, 17, 18, 19, 20, 21). What each kind builds is told nowhere (no ad is served
 * here): get() refuses them.
 */
public final class IdFactory implements Supplier {
    public final int kind;

    public IdFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("IdFactory kind " + this.kind + " has no binding");
    }
}
