package ndrive;

/**
 * A factory of the ads graph's request component. No file tells what it builds from its
 * providers: get() refuses.
 */
public final class ContextWrapperFactory extends ConfigValueFactory {
    public ContextWrapperFactory(Object source) {
        super(source);
    }
}
