package ndrive;

/**
 * A factory of the ads graph's request component. No file tells what it builds from its
 * providers: get() refuses.
 */
public final class ListenerSetFactory extends ConfigValueFactory {
    public ListenerSetFactory(Object source) {
        super(source);
    }
}
