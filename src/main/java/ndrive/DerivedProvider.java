package ndrive;

/**
 * The value source ServiceLocator derives from its locator store's provider. What it derives is
 * told nowhere, so it hands on what the source gives, as LazySourceFactory does.
 */
public final class DerivedProvider extends LazySourceFactory {
    public DerivedProvider(Supplier source) {
        super(source);
    }
}
