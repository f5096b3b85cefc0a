package ndrive;

/**
 * A factory of the ads graph's request component. No file tells what it builds from its
 * providers: get() refuses.
 */
public class ConfigValueFactory extends BridgeFactory {
    public ConfigValueFactory(Object source) {
        super(source);
    }
}
