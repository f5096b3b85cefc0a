package ndrive;

/**
 * A kinded factory of the ads graph's request component: kind picks what get() builds. No file
 * tells what any of its kinds (0, 1) builds: get() refuses them.
 */
public final class SettingsBoundFactory implements Supplier {
    public final int kind;
    public final Object first;
    public final Object second;

    public SettingsBoundFactory(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("SettingsBoundFactory kind " + this.kind + ": what it builds is told nowhere");
    }
}
