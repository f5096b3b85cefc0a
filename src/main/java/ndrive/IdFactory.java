package ndrive;

/**
 * The ads graph's bindings made from the parts ComponentGraph hands it; kind picks which
 * (kinds 16, 17, 18, 19, 20, 21). What each kind builds is told nowhere (no ad is served
 * here): get() refuses them.
 */
public final class IdFactory extends GraphFactory {
    public IdFactory(int kind) {
        super(null, kind);
    }
}
