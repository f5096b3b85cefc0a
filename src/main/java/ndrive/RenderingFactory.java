package ndrive;

/**
 * A factory of the ads graph's request component. No file tells what it builds from its
 * providers: get() refuses.
 */
public final class RenderingFactory extends ConfigValueFactory {
    public RenderingFactory(Object source) {
        super(source);
    }
}
