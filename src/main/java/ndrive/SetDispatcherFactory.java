package ndrive;

/**
 * A factory of the ads graph's request component. No file tells what it builds from its
 * providers: get() refuses.
 */
public final class SetDispatcherFactory extends ConfigValueFactory {
    public SetDispatcherFactory(Object source) {
        super(source);
    }
}
