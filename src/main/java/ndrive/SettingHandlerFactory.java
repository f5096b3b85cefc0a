package ndrive;

/**
 * A kinded factory of the ads graph's request component: kind picks what get() builds. No file
 * tells what any of its kinds (8, 9, 10, 11, 12, 13, 14, 15, 16, 26) builds: get() refuses them.
 */
public final class SettingHandlerFactory extends ConfigFactory {
    public SettingHandlerFactory(Object source, int kind) {
        super(source, kind);
    }
}
