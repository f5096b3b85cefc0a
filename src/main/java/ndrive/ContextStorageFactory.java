package ndrive;

/**
 * A factory of the ads graph's request component. No file tells what it builds from its
 * providers: get() refuses.
 */
public final class ContextStorageFactory extends ConfigValueFactory {
    public ContextStorageFactory(Object source) {
        super(source);
    }
}
