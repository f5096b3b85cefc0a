package ndrive;

/**
 * A kinded factory of the ads graph's request component: kind picks what get() builds. No file
 * tells what any of its kinds (0, 1, 2, 3, 4, 5, 6, 8, 10, 11, 12, 13) builds: get() refuses them.
 */
public class ConfigFactory extends BindingFactory {
    public ConfigFactory(Object source, int kind) {
        super(source, kind);
    }
}
