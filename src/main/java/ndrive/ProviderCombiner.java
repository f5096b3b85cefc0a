package ndrive;

/**
 * A kinded factory of the ads graph (AdsSdkComponent): kind picks what get() builds from its
 * providers. No file tells what any of its kinds (1, 8, 18, 19, 21, 23, 28, 29) builds: get()
 * refuses them.
 */
public final class ProviderCombiner extends MultiFactory {
    public ProviderCombiner(Object first, Object second, Object third, int kind) {
        super(first, second, third, kind);
    }
}
