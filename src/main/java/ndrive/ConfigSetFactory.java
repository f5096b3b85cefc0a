package ndrive;

/**
 * A kinded factory of the ads graph's request component: kind picks what get() builds. No file
 * tells what any of its kinds (1) builds: get() refuses them.
 */
public final class ConfigSetFactory extends ComposeFactory {
    public ConfigSetFactory(Object first, Object second, int kind) {
        super(first, second, kind);
    }
}
