package ndrive;

/**
 * A factory of the ads graph's request component. No file tells what it builds from its
 * providers: get() refuses.
 */
public class ConfigValueFactory implements Supplier {
    public final Object source;

    public ConfigValueFactory(Object source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + ": what it builds is told nowhere");
    }
}
