package ndrive;

/**
 * The value source ServiceLocator derives from its locator store's provider. What it derives is
 * told nowhere, so it hands on what the source gives.
 */
public final class DerivedProvider implements Supplier {
    public final Supplier source;

    public DerivedProvider(Supplier source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return source.get();
    }
}
