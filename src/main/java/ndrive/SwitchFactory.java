package ndrive;

/**
 * A kinded factory of the ads graph's request component: kind picks what get() builds. Kind 28
 * hands on its provider's value (AdRequestComponentImpl's flag store, as IndexedFactory's kind 28
 * does); what kinds 1 to 23 build is told nowhere: get() refuses them.
 */
public final class SwitchFactory implements Supplier {
    public final int kind;
    public final Object source;

    public SwitchFactory(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 28:
                return ((Supplier) this.source).get();
            default:
                throw new UnsupportedOperationException("SwitchFactory kind " + this.kind + ": what it builds is told nowhere");
        }
    }
}
