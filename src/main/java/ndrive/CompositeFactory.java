package ndrive;

/**
 * A kinded factory of the ads dependency graph: kind picks what get() builds from the providers.
 * Kind 14 is ServiceLocator's view model, over the locator and its store's value; what that view
 * model is, is told nowhere, so get() refuses it, as it does any kind no caller tells.
 */
public final class CompositeFactory implements Supplier {
    public final Supplier first;
    public final Supplier second;
    public final int kind;

    public CompositeFactory(Supplier first, Supplier second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("CompositeFactory kind " + kind + ": what it builds is told nowhere");
    }
}
